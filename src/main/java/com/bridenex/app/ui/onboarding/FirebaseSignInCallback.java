package com.bridenex.app.ui.onboarding;

import com.bridenex.app.service.responses.LoginResponse;
import com.bridenex.app.service.responses.UserResponse;

/**
 * Completion handler for the sign-in started by OnboardingPresenterImpl.signInWithFirebase. It carries
 * both server responses so the branch taken here can route the user without fetching them again.
 */
class FirebaseSignInCallback implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.auth.AuthResult> {

    final UserResponse userResponse;
    final LoginResponse loginResponse;
    final OnboardingPresenterImpl presenter;

    FirebaseSignInCallback(final OnboardingPresenterImpl presenter, final LoginResponse loginResponse, final UserResponse userResponse) {
        this.presenter = presenter;
        this.loginResponse = loginResponse;
        this.userResponse = userResponse;
    }

    @Override
    public void onComplete(final com.google.android.gms.tasks.Task<com.google.firebase.auth.AuthResult> task) {

        // When task.isSuccessful() holds, new users go to the main screen and all others through
        // handleUserResponse. Any other outcome shows the sign-in error.
        if (task.isSuccessful()) {
            if (loginResponse.isNewUser()) {
                presenter.navigator.goToMain();
            } else {
                presenter.handleUserResponse(userResponse);
            }

        } else {
            presenter.navigator.showSignInError();
        }
    }
}
