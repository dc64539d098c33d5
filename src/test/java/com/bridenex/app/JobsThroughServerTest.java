/*
 * Drives the app's real screens under Robolectric against the server held in the inherited server
 * field, signing users in through the onboarding email-code screens. The helpers signIn,
 * enterEmail, typeCode, waitFor, touch, click and text come from ServerJobsTestBase, as do server,
 * prefs, realm and NOOR. Asynchronous answers are awaited with waitFor on a condition. Each test
 * then checks both what the screens show and what the server kept, either through server methods
 * such as like and userIdFor or with a plain HTTP call to the random search. Fragments are shown
 * by adding them to a bare AppCompatActivity.
 */
package com.bridenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bridenex.app.model.User;
import com.bridenex.app.setup.AppPrefs;
import com.bridenex.app.setup.ProfileHelper;
import com.bridenex.app.ui.main.MainActivity;
import com.bridenex.app.ui.main.account.AccountFragment;
import com.bridenex.app.ui.main.likesme.LikesMeFragment;
import com.bridenex.app.ui.main.message.MessageFragment;
import com.bridenex.app.ui.main.search.SearchFragment;
import com.bridenex.app.ui.onboarding.BannedUserActivity;
import com.bridenex.app.ui.onboarding.OnBoardingActivity;
import com.bridenex.server.BridenexServerStub;
import com.google.firebase.database.FirebaseDatabase;

import butterknife.internal.DebouncingOnClickListener;
import io.bridenex.live.R;
import io.realm.Realm;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in, search, account and likes-me jobs against the REST server stand-in, signed in
 * through the app's own onboarding screens as Noor (seed user u1008).
 */
@RunWith(RobolectricTestRunner.class)
public class JobsThroughServerTest extends ServerJobsTestBase {

    @Test
    public void emailCodeSignInStoresTheUserAndOpensTheMainScreen() throws Exception {
        // signIn returns the onboarding activity it used; that activity's next started activity
        // shows where sign-in led.
        OnBoardingActivity activity = signIn(NOOR);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AppPrefs.getUser(prefs));
        User user = ProfileHelper.getCurrentUser(realm);
        // The stored current user carries the id the server assigned to Noor's email.
        assertEquals(server.userIdFor(NOOR), user.getId());
        assertEquals("Noor", user.getProfile().getName());
    }

    @Test
    public void wrongCodeShowsTheAuthErrorAndSignsNobodyIn() throws Exception {
        OnBoardingActivity activity = enterEmail(NOOR);
        String code = server.lastCodeFor(NOOR);
        // Changing only the first character guarantees a different code: 482913 becomes 982913,
        // and 912345 becomes 012345.
        typeCode(activity, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        waitFor("auth error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The dialog title is read through appcompat's alertTitle view and compared with the
        // auth_error string.
        assertEquals(activity.getString(R.string.auth_error),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertNull(AppPrefs.getUser(prefs));
        assertNull(ProfileHelper.getCurrentUser(realm));
    }

    @Test
    public void bannedUserSignsInToTheBannedUserScreen() throws Exception {
        final OnBoardingActivity activity = enterEmail("zain@example.com");
        typeCode(activity, server.lastCodeFor("zain@example.com"));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // finds it.
        waitFor("banned screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(BannedUserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likeAndPassAreRecordedAndALikeBackMakesAMatch() throws Exception {
        signIn(NOOR);
        final View search = show((Fragment) SearchFragment.newInstance(null));
        waitFor("first user", () -> text(search, R.id.text_view_about_me).startsWith("I build bridges"));

        touch(search.findViewById(R.id.fab_like));
        waitFor("next user", () -> text(search, R.id.text_view_about_me).startsWith("Quiet, curious"));
        // The card shows the display names of the values the server sends (shia, phd, widowed).
        assertEquals("Shia", text(search, R.id.text_view_value_sect));
        assertEquals("PhD", text(search, R.id.text_view_education));
        assertEquals("Widowed", text(search, R.id.text_view_marital_status));
        touch(search.findViewById(R.id.fab_dislike));
        // The title is also checked to be non-empty, so the wait ends only once the empty-result
        // message has been filled in.
        waitFor("no users left", () -> search.findViewById(R.id.text_view_error_title).getVisibility() == View.VISIBLE
                && !text(search, R.id.text_view_error_title).isEmpty());
        assertEquals("No users", text(search, R.id.text_view_error_title));

        // server.like(from, to) records a like from the first id to the second, as the likes-me
        // test below uses it; here the two users Noor acted on like her back.
        String noorId = server.userIdFor(NOOR);
        assertNull("the pass was kept as a skip", server.like("u1004", noorId));
        // Only u1002, whom Noor liked, gets a non-null result, and that match then shows in the
        // first conversation slot as Yusuf.
        assertNotNull("the like was kept", server.like("u1002", noorId));
        final View slot = show((Fragment) MessageFragment.newInstance()).findViewById(R.id.conversation_one);
        waitFor("match shown", () -> "Yusuf".equals(text(slot, R.id.text_view_name)));
    }

    @Test
    public void hideProfileSwitchReachesTheServerAndRevertsWhenRefused() throws Exception {
        signIn(NOOR);
        // Noor starts visible, so the switch starts unchecked.
        final SwitchCompat hide = show((Fragment) AccountFragment.newInstance()).findViewById(R.id.switch_hide_profile);
        assertFalse(hide.isChecked());

        hide.performClick();
        // The switch stays disabled while the request is out and is enabled again once the server
        // answers, which is what the waits below detect.
        assertFalse(hide.isEnabled());
        waitFor("hide answered", hide::isEnabled);
        assertTrue(ProfileHelper.getCurrentUser(realm).isHidden());
        assertEquals("Profile hidden", ShadowToast.getTextOfLatestToast());
        // The random search, read straight from the server, no longer includes Noor's id.
        assertFalse(randomSearch().contains(server.userIdFor(NOOR)));

        // A token the server refuses: the switch goes back and can be used again.
        AppPrefs.saveUser(prefs, "refused");
        // The switch is checked now, so this click asks to show the profile; after the refusal the
        // switch and the stored user both stay hidden.
        hide.performClick();
        waitFor("show refused", hide::isEnabled);
        assertTrue(hide.isChecked());
        assertTrue(ProfileHelper.getCurrentUser(realm).isHidden());
    }

    @Test
    public void likesMeListsWhoLikedTheUser() throws Exception {
        // A new user, who has no photos yet, likes Noor too.
        OnBoardingActivity newcomer = enterEmail("hana@example.com");
        // Signing Hana in first makes her known to the server; signing Noor in afterwards makes
        // the list Noor's.
        typeCode(newcomer, server.lastCodeFor("hana@example.com"));
        waitFor("newcomer signed in", () -> ProfileHelper.getCurrentUser(realm) != null);
        signIn(NOOR);
        server.like(server.userIdFor("hana@example.com"), server.userIdFor(NOOR));
        // The pause separates the two likes in time; the later one, from u1004, is expected at the
        // top of the list, since its details carry omarsAge.
        Thread.sleep(5);
        server.like("u1004", server.userIdFor(NOOR));
        final RecyclerView list = show(new LikesMeFragment()).findViewById(R.id.recyclerView);
        // Both likes are listed, including the one from the user who has no photos.
        waitFor("likes shown", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at a fixed 480 by 800 before position 0 is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        String details = text(list.findViewHolderForAdapterPosition(0).itemView, R.id.detailsTextView);
        // Whole years from the birth date to today in UTC, so the expected age follows the
        // calendar.
        int omarsAge = Period.between(LocalDate.of(1990, 5, 30), LocalDate.now(ZoneOffset.UTC)).getYears();
        // The distance comes in metres, as the search card reads it (92363 m from Noor).
        assertTrue(details, details.startsWith(omarsAge + " years old • 57 miles away • "));
        assertTrue(details, details.endsWith("\n\nLast seen today"));
    }

    @Test
    public void sneakPeekShowsARandomUserAndAsksToSignUpForBlockedActions() throws Exception {
        // Started with nobody signed in, MainActivity sends the user to onboarding through the
        // application context, so the application's started-activity queue is read next.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent welcome = shadowOf(BridenexApplication.getInstance()).getNextStartedActivity();
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, welcome).setup().get();
        ShadowLooper.idleMainLooper();
        // Sneak peek finishes onboarding and starts the main screen without signing in.
        click(onBoarding.findViewById(R.id.button_sneak_peek));
        assertTrue(onBoarding.isFinishing());

        Intent next = shadowOf(onBoarding).getNextStartedActivity();
        final View main = Robolectric.buildActivity(MainActivity.class, next).setup().get().getWindow().getDecorView();
        waitFor("a random user", () -> main.findViewById(R.id.text_view_about_me) != null
                && !text(main, R.id.text_view_about_me).isEmpty());
        // The card shown belongs to one of the users the random search returns.
        assertTrue(randomSearch().contains(text(main, R.id.text_view_about_me)));

        ((BottomNavigationView) main.findViewById(R.id.tab_layout)).setSelectedItemId(R.id.action_account);
        ShadowLooper.idleMainLooper();
        // Drains the started-activity queue, so the check after the help click sees only what that
        // click starts.
        while (shadowOf(BridenexApplication.getInstance()).getNextStartedActivity() != null) { }
        // In sneak peek the help button shows a sign-up dialog and starts no help screen.
        click(main.findViewById(R.id.button_help));
        assertEquals(main.getContext().getString(R.string.sneak_peek_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertNull("no help screen", shadowOf(BridenexApplication.getInstance()).getNextStartedActivity());
    }

    /**
     * Hosts the fragment in a new AppCompatActivity under android.R.id.content; commitNow attaches
     * it at once, so its view exists when returned.
     */
    private static View show(Object fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        return ((Fragment) fragment).getView();
    }

    /**
     * Calls the random search with a new OkHttpClient and no headers, so the answer does not
     * depend on the app's stored tokens; the raw body is returned for substring checks.
     */
    private String randomSearch() throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "api/v1/search/random").build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
