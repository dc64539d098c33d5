/*
 * Checks the code entry screen of OnBoardingActivity. setUp moves the activity to it with
 * goToCheckEmail, finds the fragment by its tag, and swaps in a presenter that records each call
 * as a string. Digits go in one at a time through append, as typing would, and the tests compare
 * the shown slots with the recorded calls.
 */
package com.bridenex.app.ui.onboarding;

import static org.junit.Assert.assertEquals;

import android.text.Editable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The code entry rules: six slots, the flow moves on at the sixth digit, and resend is allowed
 * once every 30 seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeEntryFragmentTest {

    private final List<String> calls = new ArrayList<>();
    private CodeEntryFragment fragment;

    @Before
    public void setUp() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        activity.goToCheckEmail(null);
        ShadowLooper.idleMainLooper();
        fragment = (CodeEntryFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
        // Set after the fragment exists, so only calls made by the tests are recorded.
        fragment.presenter = OnboardingTestSupport.recordingPresenter(calls);
    }

    private void type(String digits) {
        for (char digit : digits.toCharArray()) {
            fragment.codeEditText.append(String.valueOf(digit));
        }
    }

    @Test
    public void sixthDigitStoresTheCodeAndMovesOn() {
        type("12345");
        // Five digits fill five slots; the empty sixth shows as _ and nothing reaches the
        // presenter.
        assertEquals("1 2 3 4 5 _", fragment.codeEditText.getText().toString());
        assertEquals(Collections.emptyList(), calls);

        type("6");
        assertEquals(Arrays.asList("setCode[123456]", "goToNextStep"), calls);
    }

    @Test
    public void backspaceRemovesTheLastDigit() {
        type("12");
        Editable text = fragment.codeEditText.getText();
        // The character removed is the trailing placeholder, not a digit, yet the field drops the
        // 2: "1 2 _ _ _ _" becomes "1 _ _ _ _ _".
        text.delete(text.length() - 1, text.length());

        assertEquals("1 _ _ _ _ _", fragment.codeEditText.getText().toString());
    }

    @Test
    public void resendIsSentAgainOnlyAfterThirtySeconds() throws Exception {
        List<String> resend = Arrays.asList("getEmail", "signIn[" + OnboardingTestSupport.EMAIL + ", false]");
        OnboardingTestSupport.click(fragment.resendButton);
        // A resend first asks the presenter for the address, then signs in with it and false.
        assertEquals(resend, calls);
        calls.clear();

        OnboardingTestSupport.click(fragment.resendButton);
        assertEquals(Collections.emptyList(), calls);

        Field last = CodeEntryFragment.class.getDeclaredField("lastResendTime");
        last.setAccessible(true);
        // The private lastResendTime is moved 30,001 ms into the past, just over the 30-second
        // limit, so the third click resends.
        last.setLong(fragment, System.currentTimeMillis() - 30_001);
        OnboardingTestSupport.click(fragment.resendButton);
        assertEquals(resend, calls);
    }
}
