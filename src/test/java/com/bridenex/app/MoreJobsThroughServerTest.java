/*
 * Runs further user jobs end to end: the app's screens, driven under Robolectric, talk to the
 * server in the inherited server field, and results are checked in Realm, in the views and on the
 * server itself. Sign-in, waiting and tap helpers come from ServerJobsTestBase. The user and get
 * helpers read server state back with a plain HTTP GET that sends a stored user token in
 * x-user-token. RecyclerView grids must go through layout before their view holders can be read,
 * so layout is called again after changes the test then inspects.
 */
package com.bridenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.setup.AppPrefs;
import com.bridenex.app.setup.ProfileHelper;
import com.bridenex.app.ui.common.FullScreenImageActivity;
import com.bridenex.app.ui.deactivate.DeactivateActivity;
import com.bridenex.app.ui.main.LocationUpdatesActivity;
import com.bridenex.app.ui.main.MainActivity;
import com.bridenex.app.ui.main.account.AccountFragment;
import com.bridenex.app.ui.main.search.FragmentListPagerAdapter;
import com.bridenex.app.ui.main.search.SearchFragment;
import com.bridenex.app.ui.onboarding.OnBoardingActivity;
import com.bridenex.app.ui.onboarding.ReactivateAccountFragment;
import com.bridenex.server.BridenexServerStub;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;
import io.bridenex.live.R;
import io.realm.Realm;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The deactivate, profile save, photo upload, location, report and full-screen photo jobs against
 * the REST server stand-in, signed in through the app's own onboarding screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsThroughServerTest extends ServerJobsTestBase {

    /**
     * Emails of the users signed in by the report and full-screen photo tests.
     */
    private static final String YUSUF = "yusuf@example.com";
    private static final String OMAR = "omar@example.com";

    @Test
    public void deactivateLogsOutAndTheNextSignInReactivates() throws Exception {
        signIn(NOOR);
        // Kept before deactivating, because the logout clears the stored token and the server is
        // asked about this account with it afterwards.
        String token = AppPrefs.getUser(prefs);
        Fragment account = show(AccountFragment.newInstance());
        click(account.getView().findViewById(R.id.button_deactivate));
        // The account screen's deactivate button starts DeactivateActivity, which the test then
        // builds from that same intent.
        Intent next = shadowOf(account.getActivity()).getNextStartedActivity();
        assertEquals(DeactivateActivity.class.getName(), next.getComponent().getClassName());

        DeactivateActivity deactivate = Robolectric.buildActivity(DeactivateActivity.class, next).setup().get();
        deactivate.findViewById(R.id.button_deactivate).performClick();
        // The logout clears both the stored token and the Realm user, then returns to
        // MainActivity.
        waitFor("logged out", () -> AppPrefs.getUser(prefs) == null);
        assertNull(ProfileHelper.getCurrentUser(realm));
        assertEquals(MainActivity.class.getName(), shadowOf(deactivate).getNextStartedActivity().getComponent().getClassName());
        // The old token still reads the account, which is now marked deactivated.
        assertTrue(user(token).get("is_deactivated").getAsBoolean());

        // Signing in again offers reactivation; its login reactivates and opens the main screen.
        OnBoardingActivity onboarding = enterEmail(NOOR);
        typeCode(onboarding, server.lastCodeFor(NOOR));
        waitFor("reactivate offered", () -> onboarding.getSupportFragmentManager().findFragmentByTag("fragment")
                instanceof ReactivateAccountFragment);
        // The reactivate fragment's login button signs in again and reactivates the account.
        click(onboarding.getSupportFragmentManager().findFragmentByTag("fragment").getView().findViewById(R.id.button_login));
        waitFor("reactivated", onboarding::isFinishing);
        // The new token stored by that login shows the account active again.
        assertFalse(user(AppPrefs.getUser(prefs)).get("is_deactivated").getAsBoolean());
    }

    @Test
    public void editedAboutTextIsSavedToTheServerWhenLeavingTheProfile() throws Exception {
        signIn(NOOR);
        Context app = RuntimeEnvironment.getApplication();
        // createEditIntent opens onboarding as the profile editor for the stored user.
        OnBoardingActivity edit = Robolectric.buildActivity(OnBoardingActivity.class,
                OnBoardingActivity.createEditIntent(app, prefs, realm)).setup().get();
        click(edit.findViewById(R.id.profile_category_about));
        ((EditText) edit.findViewById(R.id.edit_text_about_me)).setText("Surgeon in training, baker at weekends.");

        // The first back leaves the about page, and idling lets that settle; the second back
        // leaves the editor and triggers the save checked below.
        edit.onBackPressed();
        ShadowLooper.idleMainLooper();
        edit.onBackPressed();
        waitFor("profile saved", edit::isFinishing);
        assertEquals("Surgeon in training, baker at weekends.",
                user(AppPrefs.getUser(prefs)).getAsJsonObject("profile").get("about_me").getAsString());
    }

    @Test
    public void pickedPhotoIsUploadedAndItsSlotTurnsComplete() throws Exception {
        signIn(NOOR);
        Application app = RuntimeEnvironment.getApplication();
        OnBoardingActivity edit = editPhotos();
        RecyclerView grid = edit.findViewById(R.id.recycler_view);
        layout(grid);
        // Tapping add in the third slot, index 2, starts the picture chooser for a result.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image_view_add).performClick();

        File picture = new File(app.getCacheDir(), "picked.png");
        // An 8 by 8 black PNG written to the cache dir serves as the picked picture.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        ShadowActivity.IntentForResult chooser = shadowOf(edit).getNextStartedActivityForResult();
        // Answers the chooser with RESULT_OK and the file's Uri, as a gallery pick would.
        shadowOf(edit).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The slot's status becomes "complete" once the upload is done.
        waitFor("photo complete", () -> "complete".equals(slot(2).getStatus()));

        JsonArray photos = user(AppPrefs.getUser(prefs)).getAsJsonArray("photos");
        // The server now lists three photos, the third with the id the slot stored as apiId.
        assertEquals(3, photos.size());
        assertEquals(slot(2).getApiId(), photos.get(2).getAsJsonObject().get("id").getAsString());
        layout(grid);
        View shown = grid.findViewHolderForAdapterPosition(2).itemView;
        // After a fresh layout, the filled slot offers delete and hides add.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.image_view_delete).getVisibility());
        assertEquals(View.INVISIBLE, shown.findViewById(R.id.image_view_add).getVisibility());
    }

    @Test
    public void deletedPhotoLeavesAnEmptySlotToFillAgain() throws Exception {
        signIn(NOOR);
        RecyclerView grid = editPhotos().findViewById(R.id.recycler_view);
        layout(grid);
        // Delete asks for confirmation first; the dialog's positive button confirms it.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The emptied slot has no preferred avatar once the deletion has been applied.
        waitFor("photo deleted", () -> slot(0).getPreferredAvatar() == null);

        layout(grid);
        View emptied = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, emptied.findViewById(R.id.image_view_add).getVisibility());
        // The empty slot shows add again, and its image view has no drawable.
        assertNull(((ImageView) emptied.findViewById(R.id.image_view)).getDrawable());
    }

    @Test
    public void locationFixIsPostedSoTheSearchShowsTheNearestUserFirst() throws Exception {
        signIn(NOOR);
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted and GPS enabled before LocationUpdatesActivity starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationUpdatesActivity waiting = Robolectric.buildActivity(LocationUpdatesActivity.class).setup().get();

        // Omar's home in the seed, Birmingham: he is farther than Yusuf from Noor's stored home.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.4862);
        fix.setLongitude(-1.8904);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the registered listeners; idling the main looper runs
        // whatever that sets off.
        shadowOf(locations).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        // Once the fix is posted, the waiting screen finishes and opens MainActivity.
        assertTrue(waiting.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());

        View search = show(SearchFragment.newInstance(null)).getView();
        waitFor("nearest user", () -> text(search, R.id.text_view_about_me).startsWith("Quiet, curious"));
        assertEquals("0mi", text(search, R.id.text_view_value_distance));
    }

    @Test
    public void reportFromTheSearchCardGivesThatUserAWarning() throws Exception {
        signIn(NOOR);
        View search = show(SearchFragment.newInstance(null)).getView();
        waitFor("first user", () -> text(search, R.id.text_view_about_me).startsWith("I build bridges"));

        click(search.findViewById(R.id.button_report));
        // The report button is disabled while the report is out.
        assertFalse(search.findViewById(R.id.button_report).isEnabled());
        waitFor("report answered", () -> "User Reported".equals(ShadowToast.getTextOfLatestToast()));

        // Signing in as Yusuf, the user on the reported card, lets the test read that account's
        // metadata with his token.
        signIn(YUSUF);
        // The warning sits under data.warning in the metadata answer.
        JsonObject warning = get("api/v1/user/metadata", AppPrefs.getUser(prefs)).getAsJsonObject("data").getAsJsonObject("warning");
        assertEquals("profile", warning.get("reason_enum").getAsString());
    }

    @Test
    public void tappedPhotoOpensFullScreenAtThatPhoto() throws Exception {
        signIn(OMAR);
        Fragment card = show(SearchFragment.newInstance(null));
        View search = card.getView();
        // Omar's first card is Noor, whose about text starts with "Junior doctor".
        waitFor("Noor's card", () -> text(search, R.id.text_view_about_me).startsWith("Junior doctor"));
        ViewPager pager = search.findViewById(R.id.view_pager);
        // Moves to the second photo without animation, so the touch below lands on photo 1.
        pager.setCurrentItem(1, false);
        touch(pager);
        // Advances the main looper by one second, so work the touch posted, delayed or not, runs
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent open = shadowOf(card.getActivity()).getNextStartedActivity();
        // The intent names the card's owner, and assertShowsAt checks that it opens on page 1.
        assertEquals(server.userIdFor(NOOR), open.getStringExtra("userId"));
        assertShowsAt(1, open);

        // In Omar's own editor, tapping the photo in slot 1 opens the same screen for his own id.
        OnBoardingActivity edit = editPhotos();
        RecyclerView grid = edit.findViewById(R.id.recycler_view);
        layout(grid);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_view).performClick();
        open = shadowOf(edit).getNextStartedActivity();
        assertEquals(server.userIdFor(OMAR), open.getStringExtra("userId"));
        assertShowsAt(1, open);
    }

    /** Opens FullScreenImageActivity with the intent; its pager must stand on the page of the photo named in it. */
    private static void assertShowsAt(int position, Intent open) {
        assertEquals(FullScreenImageActivity.class.getName(), open.getComponent().getClassName());
        FullScreenImageActivity full = Robolectric.buildActivity(FullScreenImageActivity.class, open).setup().get();
        ViewPager pager = full.findViewById(R.id.view_pager);
        assertEquals(position, pager.getCurrentItem());
        // getItem returns the adapter's fragment for that page, whose photoId argument must match
        // the one in the intent.
        Fragment page = ((FragmentListPagerAdapter) pager.getAdapter()).getItem(position);
        assertEquals(open.getStringExtra("photoId"), page.getArguments().getString("photoId"));
    }

    /**
     * Reads the current profile's photos from Realm by slot index.
     */
    private ProfileImage slot(int index) {
        return ProfileHelper.getCurrentProfile(realm).getPhotos().get(index);
    }

    /**
     * The user object of GET api/v1/user, as the server sees the account behind the token.
     */
    private JsonObject user(String token) throws Exception {
        return get("api/v1/user", token).getAsJsonObject("user");
    }

    /**
     * Sends a plain request with only the x-user-token header through a new OkHttpClient and
     * parses the body as a JSON object; getAsJsonObject throws if the body is anything else.
     */
    private JsonObject get(String path, String token) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path).header("x-user-token", token).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Same hosting as in JobsThroughServerTest, but returns the fragment itself, so callers can
     * reach both its view and its activity.
     */
    private static Fragment show(Object fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        return (Fragment) fragment;
    }

    /** The profile editor's photos grid, as the account tab opens it. */
    private static OnBoardingActivity editPhotos() {
        return Robolectric.buildActivity(OnBoardingActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class)
                .putExtra("isEdit", true).putExtra("editImages", true)).setup().get();
    }

    /**
     * A fixed, exact 480 by 800 measure and layout make the RecyclerView bind its visible holders,
     * so findViewHolderForAdapterPosition can return them; callers repeat it after a change to see
     * the rebound views.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
