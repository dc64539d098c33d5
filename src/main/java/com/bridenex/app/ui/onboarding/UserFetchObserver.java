/*
 * Completes the user fetch started by fetchUser. Progress is hidden on every outcome. A successful
 * response moves on to Firebase sign-in with the kept login response, while a null or failed
 * response, or a stream error, shows the authentication error.
 */
package com.bridenex.app.ui.onboarding;

import com.bridenex.app.service.responses.LoginResponse;
import com.bridenex.app.service.responses.UserResponse;

/**
 * Receives the settings fetched in OnboardingPresenterImpl.fetchUser and keeps the login response
 * for the later sign-in step.
 */
class UserFetchObserver implements io.reactivex.Observer<UserResponse> {

    final LoginResponse loginResponse;
    final OnboardingPresenterImpl presenter;

    UserFetchObserver(final OnboardingPresenterImpl presenter, final LoginResponse loginResponse) {
        this.presenter = presenter;
        this.loginResponse = loginResponse;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(UserResponse userResponse) {
        presenter.navigator.hideProgress();

        // Unlike handleUserResponse, a failed fetch here never looks at the error code; it always
        // shows the authentication error.
        if (userResponse != null && userResponse.isSuccess()) {
            presenter.signInWithFirebase(userResponse, loginResponse);
        } else {
            presenter.navigator.showAuthenticateError();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.navigator.hideProgress();
        presenter.navigator.showAuthenticateError();
    }

    @Override
    public void onComplete() {

    }
}
