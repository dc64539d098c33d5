/*
 * Contract for a screen that can be told to refresh; SignInResultObserver calls it after a failed
 * sign-in.
 */
package com.bridenex.app.ui.onboarding;

public interface RetryableView {

    void refresh();
}
