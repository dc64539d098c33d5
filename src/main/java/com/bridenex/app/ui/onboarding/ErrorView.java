/*
 * Contract for a screen that a caller can tell to display its error state.
 */
package com.bridenex.app.ui.onboarding;

public interface ErrorView {
    void showError();
}
