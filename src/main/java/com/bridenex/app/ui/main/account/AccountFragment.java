/*
 * Shows the signed-in user's account page: a swipeable pager of their profile photos with a page
 * indicator, a switch that hides or shows the profile, and buttons for deactivation, profile
 * editing, help and a partner-preferences notice. onCreateView binds the views, injects
 * preferences, presenter and Realm, reads the sneak-peek flag and, only outside sneak peek, loads
 * the current user. A switch toggle is sent to the presenter with the switch disabled until the
 * presenter calls back showHideProfileResult on success or revertHideProfileSwitch on failure.
 * Most actions first call DialogHelper.showSneakPeekIfNeeded and stop when it returns true.
 */
package com.bridenex.app.ui.main.account;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.model.User;
import com.bridenex.app.setup.AppPrefs;
import com.bridenex.app.setup.DialogHelper;
import com.bridenex.app.setup.ProfileHelper;
import com.bridenex.app.ui.common.PageFragment;
import com.bridenex.app.ui.deactivate.DeactivateActivity;
import com.bridenex.app.ui.help.HelpActivity;
import com.bridenex.app.ui.main.search.FragmentListPagerAdapter;
import com.bridenex.app.ui.main.search.UserImageFragment;
import com.bridenex.app.ui.onboarding.OnBoardingActivity;
import com.bridenex.app.view.ClickableViewPager;
import com.bridenex.app.view.IndicatorView;

import io.bridenex.live.R;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountFragment extends Fragment implements PageFragment, ViewPager.OnPageChangeListener, AccountView {
    @BindView(R.id.switch_hide_profile)
    SwitchCompat hideProfileSwitch;
    @BindView(R.id.view_pager)
    ClickableViewPager viewPager;
    @BindView(R.id.indicator_view)
    IndicatorView indicatorView;

    @Inject
    SharedPreferences preferences;
    @Inject
    AccountPresenter presenter;
    @Inject
    Realm realm;

    /**
     * Package-visible so PhotoClickListener can read it; when true, user stays null, so the switch
     * is left as the layout sets it and the photo pager is never filled.
     */
    boolean isSneakPeek;
    /**
     * Loaded once in onCreateView; null in sneak peek or when ProfileHelper finds no current user,
     * which turns off both the switch's server call and the photo pager.
     */
    private User user;
    /**
     * Raised to swallow exactly one check-change that the code itself causes with setChecked, so
     * that change is not sent to the server; onHideProfileCheckChanged clears it after that event.
     */
    private boolean ignoreCheckChange;

    /**
     * Counts only entries that have a full-size normal image, the same filter setupPhotoPager uses
     * for pages, so the indicator count matches the page count; a null list gives 0.
     */
    private int countPhotos(RealmList<ProfileImage> listProfileImage) {
        if (listProfileImage == null) {
            return 0;
        }

        int count = 0;
        for (ProfileImage profileImage : listProfileImage) {
            if (profileImage != null && profileImage.getNormal() != null && profileImage.getNormal().getFullsize() != null) {
                count++;
            }
        }
        return count;
    }

    public AccountFragment() {
        // Required empty public constructor
    }

    public static PageFragment newInstance() {
        return new AccountFragment();
    }

    /**
     * Builds one UserImageFragment per photo that has a full-size image and skips the rest.
     * Example: photos [ok, null normal, ok] give two pages and two indicators. Returns without
     * touching the pager when the user, profile or photo list is missing.
     */
    private void setupPhotoPager() {
        if (user == null || user.getProfile() == null || user.getProfile().getPhotos() == null) {
            return;
        }
        RealmList<ProfileImage> listProfileImage = user.getProfile().getPhotos();
        List<Fragment> listFragment = new ArrayList<>();
        for (int i = 0; i < listProfileImage.size(); i++) {
            ProfileImage profileImage = listProfileImage.get(i);
            if (profileImage == null || profileImage.getNormal() == null || profileImage.getNormal().getFullsize() == null) {
                continue;
            }
            listFragment.add(UserImageFragment.newInstance(profileImage.getNormal().getFullsize()));
        }
        // The child fragment manager is used because the page fragments live inside this fragment.
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), listFragment);
        viewPager.setAdapter(fragmentListPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOnItemClickListener(new PhotoClickListener(this));
        int countPhotos = countPhotos(listProfileImage);
        // Cleared first so indicators from an earlier resume are not kept next to the new ones.
        indicatorView.removeAllViews();
        indicatorView.addIndicators(countPhotos, viewPager.getCurrentItem());
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the indicator in step with the page the user swiped to.
        indicatorView.setSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume rather than once in onCreateView, so the pager is rebuilt from the
        // user's current photo list whenever the fragment returns to the foreground.
        setupPhotoPager();
    }

    @Override
    public void revertHideProfileSwitch() {
        // Flipping the switch always changes its state, so the check listener fires once and this
        // flag keeps that event from sending another request; re-enabling undoes the disable made
        // when the request started.
        ignoreCheckChange = true;
        hideProfileSwitch.setChecked(!hideProfileSwitch.isChecked());
        hideProfileSwitch.setEnabled(true);
    }

    @OnClick(R.id.button_deactivate)
    public void onDeactivateClicked() {
        // When the sneak-peek check returns true, the activity is not started.
        if (DialogHelper.showSneakPeekIfNeeded(getActivity(), preferences, realm)) {
            return;
        }
        Intent i = new Intent(getActivity(), DeactivateActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.button_edit_profile)
    public void onEditProfileClicked() {
        Intent intent = OnBoardingActivity.createEditIntent(getActivity(), preferences, realm);
        // createEditIntent may return null, in which case nothing starts; otherwise the screen is
        // started for a result with request code 4000.
        if (intent != null) {
            startActivityForResult(intent, 4000);
        }
    }

    @OnClick(R.id.button_help)
    public void onHelpClicked() {
        if (DialogHelper.showSneakPeekIfNeeded(getActivity(), preferences, realm)) {
            return;
        }
        Intent helpIntent = new Intent(getActivity(), HelpActivity.class);
        startActivity(helpIntent);
    }

    @OnCheckedChanged(R.id.switch_hide_profile)
    protected void onHideProfileCheckChanged(boolean hidden) {
        // This check returns before ignoreCheckChange is cleared below.
        if (DialogHelper.showSneakPeekIfNeeded(getActivity(), preferences, realm)) {
            return;
        }
        if (user != null && !ignoreCheckChange) {
            // Disabled so the user cannot toggle again until the presenter answers through
            // showHideProfileResult or revertHideProfileSwitch.
            hideProfileSwitch.setEnabled(false);
            presenter.updateProfileHidden(hidden, user.getId());
        }
        // Cleared on every pass that gets here, so the flag suppresses at most one event.
        ignoreCheckChange = false;
    }

    @OnClick(R.id.button_partner_preferences)
    public void onPartnerPreferencesClicked() {
        // Informational dialog only; its OK button just dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog);
        builder.setTitle(R.string.partner_preferences);
        builder.setMessage(R.string.partner_preferences_future);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.ok, new DismissDialogListener(this));
        builder.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // Views are bound before injection, and injection runs before the sneak-peek read because
        // AppPrefs needs the injected preferences.
        ButterKnife.bind(this, view);
        ComponentHolder.get().inject(this);

        this.isSneakPeek = AppPrefs.isSneakPeek(preferences);
        if (!this.isSneakPeek) {
            this.user = ProfileHelper.getCurrentUser(realm);
        }

        // Attached before the switch is set, so the presenter has a view before any request can
        // start.
        presenter.attachView(this);
        if (user != null) {
            // setChecked fires the listener only when the state actually changes, so the flag is
            // raised only then; raising it every time would swallow the user's first real toggle.
            // Example: switch off and user hidden raises the flag, and the setChecked(true) event
            // consumes it.
            if (hideProfileSwitch.isChecked() != user.isHidden()) {
                ignoreCheckChange = true;
            }
            hideProfileSwitch.setChecked(user.isHidden());
        }


        return view;
    }

    @Override
    public void showHideProfileResult(boolean hidden) {
        hideProfileSwitch.setEnabled(true);
        // The toast reports the hidden value taken from the server response, not the value the
        // user asked for.
        int message = hidden ? R.string.hidden : R.string.visible;
        Toast.makeText(getActivity(), String.format("Profile %s", getString(message)), Toast.LENGTH_SHORT).show();
    }


}
