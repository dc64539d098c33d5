package com.bridenex.app.ui.onboarding;

import com.bridenex.app.service.responses.BaseResponse;

/**
 * Handles the result of OnboardingPresenter.setLoading.
 */
class StepResultObserver implements e.a.i_2<BaseResponse> {

    final OnboardingPresenter presenter;

    StepResultObserver(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(e.a.b.b_2 d) {

    }

    @Override
    public void a(BaseResponse baseResponse) {
        // Success goes to showCodeError. Anything else, including a success flag with an error
        // object, goes to errorView.
        if (baseResponse.isSuccess() && baseResponse.getError() == null) {
            presenter.navigator.showCodeError();
        } else {
            presenter.errorView.showError();
        }
    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void a() {

    }
}
