package com.bridenex.app.ui.onboarding;

import com.bridenex.app.service.responses.LoginResponse;
import com.bridenex.app.service.responses.UserResponse;

/**
 * Completion handler for the sign-in started by OnboardingPresenter.signInWithFirebase. It carries
 * both server responses so the branch taken here can route the user without fetching them again.
 */
class FirebaseSignInCallback implements com.google.android.gms.tasks.c_2<com.google.firebase.auth.c_2> {

    final UserResponse userResponse;
    final LoginResponse loginResponse;
    final OnboardingPresenter presenter;

    FirebaseSignInCallback(final OnboardingPresenter presenter, final LoginResponse loginResponse, final UserResponse userResponse) {
        this.presenter = presenter;
        this.loginResponse = loginResponse;
        this.userResponse = userResponse;
    }

    @Override
    public void a(final com.google.android.gms.tasks.f_2<com.google.firebase.auth.c_2> task) {

        // When task.e() holds, new users go to showCodeError and all others through
        // handleUserResponse. Any other outcome shows the sign-in error.
        if (task.e()) {
            if (loginResponse.isNewUser()) {
                presenter.navigator.showCodeError();
            } else {
                presenter.handleUserResponse(userResponse);
            }

        } else {
            presenter.navigator.showSignInError();
        }
    }
}
