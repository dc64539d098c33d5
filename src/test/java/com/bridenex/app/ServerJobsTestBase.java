/*
 * Base for tests that drive the app against a REST server started anew for each test. setUp keeps
 * an order: it clears preferences, deletes every Realm object and removes the whole database tree,
 * then starts the server and writes its appConfig under app_config. It then drains the looper so
 * the app stores the new addresses before any screen opens. signIn goes through the onboarding
 * activity the way a user would. Because server requests finish on other threads, the helpers wait
 * with waitFor polling instead of a single looper idle.
 */
package com.bridenex.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bridenex.app.setup.AppPrefs;
import com.bridenex.app.ui.onboarding.OnBoardingActivity;
import com.bridenex.server.BridenexServerStub;
import com.google.firebase.database.FirebaseDatabase;

import butterknife.internal.DebouncingOnClickListener;
import io.bridenex.live.R;
import io.realm.Realm;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the job tests against the REST server stand-in share: a clean app pointed at a fresh
 * stand-in through app_config, and signing in through the app's own onboarding screens.
 */
public abstract class ServerJobsTestBase {

    /**
     * Sign-in address that subclasses pass to signIn.
     */
    static final String NOOR = "noor@example.com";

    BridenexServerStub server;
    SharedPreferences prefs;
    Realm realm;

    @Before
    public void setUp() throws Exception {
        prefs = BridenexApplication.getInstance().getPreferences();
        AppPrefs.clearAll(prefs);
        realm = Realm.getDefaultInstance();
        // Deleting every object means no user or profile from an earlier test is still stored.
        realm.executeTransaction(r -> r.deleteAll());
        FirebaseDatabase.getInstance().getReference().removeValue();
        server = BridenexServerStub.start(0);
        // The app must know this server's addresses before its first request, and the idle that
        // follows lets the app_config listener save them.
        FirebaseDatabase.getInstance().getReference("app_config").setValue(server.appConfig());
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so each one is stopped here.
        server.stop();
    }

    /** Welcome → terms → e-mail → the e-mailed code, as a user goes; returns once onboarding ends. */
    OnBoardingActivity signIn(String email) throws Exception {
        OnBoardingActivity activity = enterEmail(email);
        // The code is only available once enterEmail's login request has reached the server, so
        // this call must come after enterEmail.
        typeCode(activity, server.lastCodeFor(email));
        // The activity finishes itself once sign-in completes; polling isFinishing covers however
        // long the network calls take.
        waitFor("onboarding finished", activity::isFinishing);
        return activity;
    }

    OnBoardingActivity enterEmail(String email) throws Exception {
        final OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity.findViewById(R.id.button_login_sign_up));
        ((CompoundButton) activity.findViewById(R.id.switch_legal)).setChecked(true);
        click(activity.findViewById(R.id.button));
        ((EditText) activity.findViewById(R.id.edit_text_email)).setText(email);
        click(activity.findViewById(R.id.button_login));
        // The code field exists only after the server answers the login request, which runs off
        // the main thread, so a plain idle is not enough.
        waitFor("code entry", () -> activity.findViewById(R.id.edit_text_code) != null);
        return activity;
    }

    static void typeCode(OnBoardingActivity activity, String code) {
        EditText field = activity.findViewById(R.id.edit_text_code);
        for (char digit : code.toCharArray()) {
            // Appending digit by digit delivers one text change per character, as typing would,
            // where setText would deliver the whole code at once.
            field.append(String.valueOf(digit));
        }
    }

    /** Runs the listener the view binding set, past ButterKnife's one-click-per-frame guard. */
    static void click(View view) {
        ((DebouncingOnClickListener) shadowOf(view).getOnClickListener()).doClick(view);
        // Runs whatever the click listener posted before the caller's next step.
        ShadowLooper.idleMainLooper();
    }

    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 10 ms later at (1, 1) make a tap for views that react to
        // touch events instead of a click listener.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds; the requests run on other threads. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // The wait has a 10-second budget. Each round drains the main looper so posted callbacks
        // run, then sleeps 20 ms so background threads can move on.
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
