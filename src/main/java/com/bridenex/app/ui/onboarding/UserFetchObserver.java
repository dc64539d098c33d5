package com.bridenex.app.ui.onboarding;

import com.bridenex.app.service.responses.LoginResponse;
import com.bridenex.app.service.responses.UserResponse;

/**
 * Receives the settings fetched in OnboardingPresenter.loadSettings and keeps the login response
 * for the later sign-in step.
 */
class UserFetchObserver implements e.a.i_2<UserResponse> {

    final LoginResponse loginResponse;
    final OnboardingPresenter presenter;

    UserFetchObserver(final OnboardingPresenter presenter, final LoginResponse loginResponse) {
        this.presenter = presenter;
        this.loginResponse = loginResponse;
    }

    @Override
    public void a(e.a.b.b_2 d) {

    }

    @Override
    public void a(UserResponse userResponse) {
        // Progress is hidden before branching, so it clears on both paths.
        presenter.navigator.hideProgress();

        // A null response counts as a failure and ends onboarding.
        if (userResponse != null && userResponse.isSuccess()) {
            presenter.signInWithFirebase(userResponse, loginResponse);
        } else {
            presenter.navigator.finishOnboarding();
        }
    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void a() {

    }
}
