/*
 * Observer for the login verification call. Each response or error first hides progress. A
 * successful LoginResponse is then passed to the presenter's fetchUser, while an unsuccessful
 * response or a stream error shows the auth error.
 */
package com.bridenex.app.ui.onboarding;

import com.bridenex.app.service.responses.LoginResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VerifyResultObserver implements Observer<LoginResponse> {
  final OnboardingPresenterImpl presenter;

  VerifyResultObserver(OnboardingPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(LoginResponse loginResponse) {
    presenter.navigator.hideProgress();
    if (loginResponse.isSuccess()) {
      // Only successful responses reach fetchUser.
      presenter.fetchUser(loginResponse);
    } else {
      presenter.navigator.showAuthError();
    }
  }

  @Override
  public void onError(Throwable e) {
    presenter.navigator.hideProgress();
    presenter.navigator.showAuthError();
  }

  @Override
  public void onComplete() {
  }
}
