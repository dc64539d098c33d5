package com.bridenex.app.ui.onboarding;

import com.bridenex.app.service.responses.BaseResponse;
import com.bridenex.app.setup.AppPrefs;

/**
 * Handles the profile update sent by OnboardingPresenterImpl.saveProfile.
 */
class ProfileSaveObserver implements io.reactivex.Observer<BaseResponse> {

    final OnboardingPresenterImpl presenter;
    final boolean goToMain;

    ProfileSaveObserver(OnboardingPresenterImpl presenter, boolean goToMain) {
        this.presenter = presenter;
        this.goToMain = goToMain;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        presenter.navigator.hideProgress();

        // A success needs both the flag and no error object. Only then is the sneak-peek state
        // cleared.
        if (baseResponse.isSuccess() && baseResponse.getError() == null) {
            AppPrefs.clearSneakPeek(presenter.preferences);
        } else {
            presenter.navigator.showUpdateProfileError();
        }
        // Applied after either branch, so a failed response with goToMain set still reaches
        // goToMain.
        if (goToMain) {
            presenter.navigator.goToMain();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error path hides progress and shows the update error but never calls goToMain.
        presenter.navigator.hideProgress();
        presenter.navigator.showUpdateProfileError();
    }

    @Override
    public void onComplete() {

    }
}
