/*
 * Checks the e-mail entry screen of OnBoardingActivity with a presenter that records calls instead
 * of reaching the backend. The tests set the text and click through OnboardingTestSupport.click,
 * which runs the bound listener even while the button is disabled. They then check the button
 * state, the error text and the recorded calls.
 */
package com.bridenex.app.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.bridenex.live.R;

/**
 * The e-mail entry rules: the button follows Patterns.EMAIL_ADDRESS, and a click sends only a
 * valid address.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterEmailFragmentTest {

    private final List<String> calls = new ArrayList<>();
    private EnterEmailFragment fragment;

    @Before
    public void setUp() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        activity.goToEnterEmail(null);
        ShadowLooper.idleMainLooper();
        fragment = (EnterEmailFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
        fragment.presenter = OnboardingTestSupport.recordingPresenter(calls);
    }

    @Test
    public void buttonIsEnabledOnlyWhileTheWholeTextIsAnAddress() {
        assertFalse(fragment.loginOrSignUpButton.isEnabled());

        fragment.emailEditText.setText("name@example.com");
        assertTrue(fragment.loginOrSignUpButton.isEnabled());

        // No dot in the domain, so the pattern does not match.
        fragment.emailEditText.setText("name@example");
        assertFalse(fragment.loginOrSignUpButton.isEnabled());

        // A leading space fails because the whole text must match, not just a part of it.
        fragment.emailEditText.setText(" name@example.com");
        assertFalse(fragment.loginOrSignUpButton.isEnabled());
    }

    @Test
    public void invalidAddressShowsTheErrorAndSendsNothing() {
        fragment.emailEditText.setText("not-an-address");
        // The button is disabled here, but click calls the bound handler directly, so this
        // exercises the handler's own check.
        OnboardingTestSupport.click(fragment.loginOrSignUpButton);

        assertEquals(fragment.getString(R.string.email_error_message),
                String.valueOf(fragment.emailTextLayout.getError()));
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void validAddressIsSentAndTheButtonWaitsForTheAnswer() {
        fragment.emailEditText.setText("name@example.com");
        OnboardingTestSupport.click(fragment.loginOrSignUpButton);

        // This screen passes true; the resend on the code screen passes false.
        assertEquals(Collections.singletonList("signIn[name@example.com, true]"), calls);
        // After sending, the button is disabled and the progress bar is shown.
        assertFalse(fragment.loginOrSignUpButton.isEnabled());
        assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());
    }
}
