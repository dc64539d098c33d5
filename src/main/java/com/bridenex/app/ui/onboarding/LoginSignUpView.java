/*
 * Empty interface that WelcomeFragment implements, so it can be handed to attachLoginSignUpView.
 */
package com.bridenex.app.ui.onboarding;

public interface LoginSignUpView {
}
