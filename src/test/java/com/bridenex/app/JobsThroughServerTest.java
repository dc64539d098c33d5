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
public class JobsThroughServerTest {

    private static final String NOOR = "noor@example.com";

    private BridenexServerStub server;
    private SharedPreferences prefs;
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        prefs = BridenexApplication.getInstance().getPreferences();
        AppPrefs.clearAll(prefs);
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
        FirebaseDatabase.getInstance().getReference().removeValue();
        server = BridenexServerStub.start(0);
        FirebaseDatabase.getInstance().getReference("app_config").setValue(server.appConfig());
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void emailCodeSignInStoresTheUserAndOpensTheMainScreen() throws Exception {
        OnBoardingActivity activity = signIn(NOOR);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AppPrefs.getUser(prefs));
        User user = ProfileHelper.getCurrentUser(realm);
        assertEquals(server.userIdFor(NOOR), user.getId());
        assertEquals("Noor", user.getProfile().getName());
    }

    @Test
    public void wrongCodeShowsTheAuthErrorAndSignsNobodyIn() throws Exception {
        OnBoardingActivity activity = enterEmail(NOOR);
        String code = server.lastCodeFor(NOOR);
        typeCode(activity, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        waitFor("auth error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertEquals(activity.getString(R.string.auth_error),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertNull(AppPrefs.getUser(prefs));
        assertNull(ProfileHelper.getCurrentUser(realm));
    }

    @Test
    public void likeAndPassAreRecordedAndALikeBackMakesAMatch() throws Exception {
        signIn(NOOR);
        final View search = show((Fragment) SearchFragment.newInstance(null));
        waitFor("first user", () -> text(search, R.id.text_view_about_me).startsWith("I build bridges"));

        touch(search.findViewById(R.id.fab_like));
        waitFor("next user", () -> text(search, R.id.text_view_about_me).startsWith("Quiet, curious"));
        touch(search.findViewById(R.id.fab_dislike));
        waitFor("no users left", () -> search.findViewById(R.id.text_view_error_title).getVisibility() == View.VISIBLE
                && !text(search, R.id.text_view_error_title).isEmpty());
        assertEquals("No users", text(search, R.id.text_view_error_title));

        String noorId = server.userIdFor(NOOR);
        assertNull("the pass was kept as a skip", server.like("u1004", noorId));
        assertNotNull("the like was kept", server.like("u1002", noorId));
        final View slot = show((Fragment) MessageFragment.newInstance()).findViewById(R.id.conversation_one);
        waitFor("match shown", () -> "Yusuf".equals(text(slot, R.id.text_view_name)));
    }

    @Test
    public void hideProfileSwitchReachesTheServerAndRevertsWhenRefused() throws Exception {
        signIn(NOOR);
        final SwitchCompat hide = show((Fragment) AccountFragment.newInstance()).findViewById(R.id.switch_hide_profile);
        assertFalse(hide.isChecked());

        hide.performClick();
        assertFalse(hide.isEnabled());
        waitFor("hide answered", hide::isEnabled);
        assertTrue(ProfileHelper.getCurrentUser(realm).isHidden());
        assertEquals("Profile hidden", ShadowToast.getTextOfLatestToast());
        assertFalse(randomSearch().contains(server.userIdFor(NOOR)));

        // A token the server refuses: the switch goes back and can be used again.
        AppPrefs.saveUser(prefs, "refused");
        hide.performClick();
        waitFor("show refused", hide::isEnabled);
        assertTrue(hide.isChecked());
        assertTrue(ProfileHelper.getCurrentUser(realm).isHidden());
    }

    @Test
    public void likesMeListsWhoLikedTheUser() throws Exception {
        signIn(NOOR);
        server.like("u1004", server.userIdFor(NOOR));
        final RecyclerView list = show(new LikesMeFragment()).findViewById(R.id.recyclerView);
        waitFor("likes shown", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        String details = text(list.findViewHolderForAdapterPosition(0).itemView, R.id.detailsTextView);
        int omarsAge = Period.between(LocalDate.of(1990, 5, 30), LocalDate.now(ZoneOffset.UTC)).getYears();
        // The distance comes in metres, as the search card reads it (92363 m from Noor).
        assertTrue(details, details.startsWith(omarsAge + " years old • 57 miles away • "));
        assertTrue(details, details.endsWith("\n\nLast seen today"));
    }

    @Test
    public void sneakPeekShowsARandomUserAndAsksToSignUpForBlockedActions() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent welcome = shadowOf(BridenexApplication.getInstance()).getNextStartedActivity();
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, welcome).setup().get();
        ShadowLooper.idleMainLooper();
        click(onBoarding.findViewById(R.id.button_sneak_peek));
        assertTrue(onBoarding.isFinishing());

        Intent next = shadowOf(onBoarding).getNextStartedActivity();
        final View main = Robolectric.buildActivity(MainActivity.class, next).setup().get().getWindow().getDecorView();
        waitFor("a random user", () -> main.findViewById(R.id.text_view_about_me) != null
                && !text(main, R.id.text_view_about_me).isEmpty());
        assertTrue(randomSearch().contains(text(main, R.id.text_view_about_me)));

        ((BottomNavigationView) main.findViewById(R.id.tab_layout)).setSelectedItemId(R.id.action_account);
        ShadowLooper.idleMainLooper();
        while (shadowOf(BridenexApplication.getInstance()).getNextStartedActivity() != null) { }
        click(main.findViewById(R.id.button_help));
        assertEquals(main.getContext().getString(R.string.sneak_peek_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertNull("no help screen", shadowOf(BridenexApplication.getInstance()).getNextStartedActivity());
    }

    /** Welcome → terms → e-mail → the e-mailed code, as a user goes; returns once onboarding ends. */
    private OnBoardingActivity signIn(String email) throws Exception {
        OnBoardingActivity activity = enterEmail(email);
        typeCode(activity, server.lastCodeFor(email));
        waitFor("onboarding finished", activity::isFinishing);
        return activity;
    }

    private OnBoardingActivity enterEmail(String email) throws Exception {
        final OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity.findViewById(R.id.button_login_sign_up));
        ((CompoundButton) activity.findViewById(R.id.switch_legal)).setChecked(true);
        click(activity.findViewById(R.id.button));
        ((EditText) activity.findViewById(R.id.edit_text_email)).setText(email);
        click(activity.findViewById(R.id.button_login));
        waitFor("code entry", () -> activity.findViewById(R.id.edit_text_code) != null);
        return activity;
    }

    private static void typeCode(OnBoardingActivity activity, String code) {
        EditText field = activity.findViewById(R.id.edit_text_code);
        for (char digit : code.toCharArray()) {
            field.append(String.valueOf(digit));
        }
    }

    private static View show(Object fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        return ((Fragment) fragment).getView();
    }

    /** Runs the listener the view binding set, past ButterKnife's one-click-per-frame guard. */
    private static void click(View view) {
        ((DebouncingOnClickListener) shadowOf(view).getOnClickListener()).doClick(view);
        ShadowLooper.idleMainLooper();
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private String randomSearch() throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "api/v1/search/random").build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Runs the main looper until the condition holds; the requests run on other threads. */
    private static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
