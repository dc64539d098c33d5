package com.bridenex.app.ui.onboarding;

import android.view.View;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the onboarding screens.
 */
final class OnboardingTestSupport {

    static final String EMAIL = "user@example.com";

    private OnboardingTestSupport() {
    }

    /**
     * An OnboardingPresenter that only records the calls a screen makes, so a screen's rules can
     * be checked without the backend. getEmail answers EMAIL.
     */
    static OnboardingPresenter recordingPresenter(final List<String> calls) {
        return (OnboardingPresenter) Proxy.newProxyInstance(OnboardingPresenter.class.getClassLoader(),
                new Class<?>[]{OnboardingPresenter.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return method.getName().equals("getEmail") ? EMAIL : null;
                });
    }

    /**
     * Runs the click listener that the view binding set, past ButterKnife's one-click-per-frame
     * guard (a static flag that a click left over from an earlier test can hold).
     */
    static void click(View view) {
        ((DebouncingOnClickListener) shadowOf(view).getOnClickListener()).doClick(view);
    }
}
