package com.bridenex.app.ui.onboarding;

/**
 * Lets the presenter write an email, a code and messages into a form, and empty it.
 */
public interface ProfilePhotosView {

    void showEmail(String email);

    void showCode(String code);

    void showMessage(final String message);

    void clearInput();
}
