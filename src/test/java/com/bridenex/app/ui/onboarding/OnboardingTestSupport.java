package com.bridenex.app.ui.onboarding;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

/**
 * An OnboardingPresenter2 that only records the calls a screen makes, so a screen's rules can be
 * checked without the backend. getEmail answers EMAIL.
 */
final class RecordingPresenter {

    static final String EMAIL = "user@example.com";

    private RecordingPresenter() {
    }

    static OnboardingPresenter2 create(final List<String> calls) {
        return (OnboardingPresenter2) Proxy.newProxyInstance(OnboardingPresenter2.class.getClassLoader(),
                new Class<?>[]{OnboardingPresenter2.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return method.getName().equals("getEmail") ? EMAIL : null;
                });
    }
}
