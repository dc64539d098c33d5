/*
 * Hosts the main screen. After injection and view binding, onCreate does more only for logged-in
 * or sneak-peek users: it starts the location flow, builds the four-page pager and loads the user
 * through the presenter. requestLocationPermission either asks the system, shows a rationale
 * dialog or reads the last location from the fused client. The listener classes then call back
 * into openLocationActivity or presenter.sendLocation. Bottom-navigation taps move the pager, and
 * pager scrolling checks the matching menu item, which keeps the two in step. onResume runs a
 * store-version check every time the screen comes back.
 */
package com.bridenex.app.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.bridenex.app.BridenexApplication;
import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.screen.Screen;
import com.bridenex.app.screen.ScreenTrackingActivity;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.setup.AppPrefs;
import com.bridenex.app.setup.DialogHelper;
import com.bridenex.app.ui.common.PageFragment;
import com.bridenex.app.ui.main.account.AccountFragment;
import com.bridenex.app.ui.main.likesme.LikesMeFragment;
import com.bridenex.app.ui.main.message.MessageFragment;
import com.bridenex.app.ui.main.search.SearchFragment;
import com.bridenex.app.ui.onboarding.BannedUserActivity;
import com.bridenex.app.ui.onboarding.OnBoardingActivity;

import io.bridenex.live.R;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen for logged-in and sneak-peek users. It hosts the four-tab pager and, on start, asks for fine
 * location so the last known position can be sent through the presenter.
 */
public class MainActivity extends ScreenTrackingActivity implements MainView, BottomNavigationView.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    BottomNavigationView bottomNavigationView;
    /**
     * Set by MainActivity_MembersInjector during onCreate. The location, dialog and update
     * listener classes in this package read it directly.
     */
    MainPresenter presenter;
    ApiService dataService;
    SharedPreferences preferences;
    MainPagerAdapter pagerAdapter;
    /**
     * Compared in onActivityResult: a result with this request code and result code 1234 carries
     * coordinates to send.
     */
    private int requestCode = 555;
    /**
     * Set in onCreate before requestLocationPermission first runs, so requestLastLocation finds a
     * client.
     */
    private FusedLocationProviderClient locationClient;

    /**
     * Starts an asynchronous store-version check. Its result goes to UpdateListener, which may
     * show an update dialog.
     */
    private void checkForUpdates() {
        AppUpdaterUtils appUpdater = new AppUpdaterUtils(this);
        appUpdater.withListener(new UpdateListener(this));
        appUpdater.start();
    }

    /**
     * Called only from the permission-granted branch of requestLocationPermission, which is why
     * the missing-permission lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    private void requestLastLocation() {

        // Both listeners are registered with this activity, so the Tasks library removes them when
        // the activity stops.
        final Task<Location> locationTask = locationClient.getLastLocation();
        locationTask.addOnSuccessListener(this, new LocationSuccessListener(this));
        locationTask.addOnFailureListener(this, new LocationFailureListener(this));
    }

    /**
     * Package-visible so the location listeners can call it. Finishing takes the main screen off
     * the back stack.
     */
    final void openLocationActivity() {
        final Intent intent = new Intent(this, LocationUpdatesActivity.class);
        startActivity(intent);
        finish();

    }

    private void setupViewPager() {

        // The list order fixes the pager positions: 0 is search, 1 is messages, 2 is likes-me, 3 is
        // account.
        final List<PageFragment> fragments = new ArrayList<>();
        fragments.add(SearchFragment.newInstance(null));
        fragments.add(MessageFragment.newInstance());
        fragments.add(new LikesMeFragment());
        fragments.add(AccountFragment.newInstance());
        // The adapter keeps this list, so the positions set above are the ones
        // onNavigationItemSelected uses.
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Listeners in both directions keep the tab bar and the pager showing the same page.
        viewPager.addOnPageChangeListener(this);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    /**
     * The dialog's confirm asks for the permission again; its cancel leaves for
     * LocationUpdatesActivity through LocationPermissionListener.
     */
    private void showLocationPermissionDialog() {
        DialogHelper.showAlert(this, getString(R.string.location_permission), getString(R.string.location_permission_body), getString(R.string.accept_permission), getString(R.string.cancel), true, new LocationPermissionListener(this));
    }

    /**
     * There are three outcomes. If the permission is held, the last location is read. If a
     * rationale is due, the dialog is shown. Otherwise the system prompt opens with code 2000,
     * which is answered in onRequestPermissionsResult.
     */
    private void requestLocationPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

                showLocationPermissionDialog();

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2000);

            }

        } else {

            requestLastLocation();
        }
    }

    @Override
    public void showUpdateError() {

        // Retry in UpdateErrorListener repeats presenter.saveUser with the default Realm instance.
        DialogHelper.showAlert(this, getString(R.string.error), getString(R.string.error_update_details_message), getString(R.string.retry), getString(R.string.cancel), true, new UpdateErrorListener(this));

    }

    /**
     * Opens the banned-user screen on top of this one without finishing it.
     */
    @Override
    public void showBannedUser() {
        startActivity(BannedUserActivity.newIntent(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so a result with code 1234 must carry an Intent. A
        // missing extra becomes 0.
        if (requestCode == this.requestCode) {
            if (resultCode == 1234) {

                final double latitude = data.getDoubleExtra("latitude", 0);
                final double longitude = data.getDoubleExtra("longitude", 0);
                presenter.sendLocation(latitude, longitude);
            }
        } else if (resultCode == 4000) {
            presenter.saveUser(Realm.getDefaultInstance(), preferences);
        }
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 21 on, the window draws its own status bar background and the translucent
        // status flag is cleared.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.activity_main);
        FirebaseApp.initializeApp(this);
        // Must run before attachView and the preference checks below, since presenter, preferences
        // and dataService stay null until injection.
        ComponentHolder.get().inject(this);
        // Fills viewPager and bottomNavigationView, which setupViewPager needs.
        ButterKnife.bind(this);
        setScreen(Screen.MAIN);
        // Attaching before loadUser lets the subscriber callbacks reach this activity through
        // presenter.view.
        presenter.attachView(this);
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // Logged-out users not taking a sneak peek are sent to onboarding without the pager, the
        // location request or the session setup.
        if (AppPrefs.isLoggedIn(preferences) || AppPrefs.isSneakPeek(preferences)) {
            requestLocationPermission();
            setupViewPager();
            BridenexApplication.initInstanceId();
            BridenexApplication.setCrashlyticsUser();
            presenter.loadUser();
            dataService.pollPendingPhotos();
            BridenexApplication.getInstance().initSession();
        } else {
            // This activity is not finished here, so it stays beneath onboarding.
            startActivity(OnBoardingActivity.newIntent(this));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only code 2000 is handled; any other request code leaves the switch without doing
            // anything.
            case 2000: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // After a grant, running the check again finds the permission held and goes on
                    // to requestLastLocation.
                    requestLocationPermission();

                } else {
                    final Intent intent = new Intent(this, LocationUpdatesActivity.class);
                    // While a rationale may still be shown, explain again. Otherwise the user is
                    // sent to LocationUpdatesActivity.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        showLocationPermissionDialog();
                    } else {
                        // Unlike openLocationActivity, this start leaves the main screen
                        // unfinished.
                        startActivity(intent);
                    }
                }
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkForUpdates();
    }

    /**
     * Receives the user id from UserSubscriber and configures purchases for that user.
     */
    @Override
    public void storeToken(final String user) {
        BridenexApplication.getInstance().configurePurchases(user);
    }

    /**
     * Maps each of the four menu ids to its pager position, from search at 0 to account at 3, with
     * a smooth scroll. Returning true marks the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                viewPager.setCurrentItem(0, true);
                break;
            case R.id.action_messages:
                viewPager.setCurrentItem(1, true);
                break;

            case R.id.action_likes_me:
                viewPager.setCurrentItem(2, true);
                break;

            case R.id.action_account:
                viewPager.setCurrentItem(3, true);

                break;
        }

        return true;
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * The tab bar is synced here rather than in onPageSelected. position is the page at the left
     * edge, so during a swipe from page 1 toward 2 the messages item stays checked until page 2
     * settles.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        bottomNavigationView.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
