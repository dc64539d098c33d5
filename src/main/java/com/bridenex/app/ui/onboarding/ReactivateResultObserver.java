package com.bridenex.app.ui.onboarding;

import com.bridenex.app.service.responses.BaseResponse;

/**
 * Handles the result of OnboardingPresenterImpl.reactivateAccount.
 */
class ReactivateResultObserver implements io.reactivex.Observer<BaseResponse> {

    final OnboardingPresenterImpl presenter;

    ReactivateResultObserver(OnboardingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // Success goes to the main screen. Anything else, including a success flag with an error
        // object, goes to errorView.
        if (baseResponse.isSuccess() && baseResponse.getError() == null) {
            presenter.navigator.goToMain();
        } else {
            presenter.errorView.showError();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorView.showError();
    }

    @Override
    public void onComplete() {

    }
}
