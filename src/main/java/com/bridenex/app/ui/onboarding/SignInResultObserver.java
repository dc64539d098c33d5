/*
 * RxJava observer for a sign-in request that returns a PinResponse. Every response or error first
 * hides progress. A success carrying a token then moves to user verification, and a success
 * without a token shows the check email screen only when showCheckEmail is set. Any failure or
 * stream error calls refresh on the presenter's retryable view.
 */
package com.bridenex.app.ui.onboarding;

import com.bridenex.app.service.responses.PinResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SignInResultObserver implements Observer<PinResponse> {
  final OnboardingPresenterImpl presenter;
  final boolean showCheckEmail;

  SignInResultObserver(OnboardingPresenterImpl presenter, boolean showCheckEmail) {
    this.presenter = presenter;
    this.showCheckEmail = showCheckEmail;
  }

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(PinResponse pinResponse) {
    presenter.navigator.hideProgress();
    // A response counts as success only if isSuccess is true and getError is null. For example,
    // isSuccess true with an error message still goes to refresh.
    if (pinResponse.isSuccess() && pinResponse.getError() == null) {
      if (pinResponse.getToken() != null) {
        presenter.navigator.goToVerifyUser();
      } else {
        // With showCheckEmail false, a tokenless success just hides progress and stays on the
        // current screen.
        if (showCheckEmail) {
          presenter.navigator.goToCheckEmail(null);
        }
      }
    } else {
      presenter.retryableView.refresh();
    }
  }

  @Override
  public void onError(Throwable e) {
    presenter.navigator.hideProgress();
    presenter.retryableView.refresh();
  }

  @Override
  public void onComplete() {
  }
}
