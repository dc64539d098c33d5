/*
 * Checks where OnBoardingActivity starts and how the welcome screen leads on to e-mail entry.
 * current idles the main looper so pending fragment transactions commit, then returns the fragment
 * tagged "fragment", the tag these tests use to look up screens.
 */
package com.bridenex.app.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.bridenex.live.R;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    private static Fragment current(OnBoardingActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentByTag("fragment");
    }

    @Test
    public void opensToWelcomeScreenWhenStartedWithoutExtras() {
        // newIntent without extras opens the welcome screen with the login button and the
        // sneak-peek button.
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class,
                OnBoardingActivity.newIntent(RuntimeEnvironment.getApplication()))
                .setup().get();

        assertTrue(current(activity) instanceof WelcomeFragment);
        Button login = activity.findViewById(R.id.button_login_sign_up);
        assertEquals(activity.getString(R.string.login_sign_up), login.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_sneak_peek).getVisibility());
    }

    @Test
    public void loginLeadsToEmailEntryOnlyAfterTheTermsAreAccepted() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Called once so the welcome fragment is committed before its button is clicked.
        current(activity);

        OnboardingTestSupport.click(activity.findViewById(R.id.button_login_sign_up));
        LegalAgreementFragment legal = (LegalAgreementFragment) current(activity);
        // The terms screen keeps its button disabled until the switch is checked.
        assertFalse(legal.button.isEnabled());

        legal.switchCompat.setChecked(true);
        assertTrue(legal.button.isEnabled());
        OnboardingTestSupport.click(legal.button);

        assertTrue(current(activity) instanceof EnterEmailFragment);
    }
}
