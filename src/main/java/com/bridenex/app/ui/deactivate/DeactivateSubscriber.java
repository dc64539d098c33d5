/*
 * Turns the deactivate request's outcome into one of the two DeactivateView calls, reaching the
 * view through the presenter's view field.
 */
package com.bridenex.app.ui.deactivate;

import com.bridenex.app.service.responses.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DeactivateSubscriber implements Observer<BaseResponse> {

    final DeactivatePresenterImpl presenter;

    DeactivateSubscriber(DeactivatePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse response) {
        // Success needs all three: a response, isSuccess true and no error; for example, isSuccess
        // true with an error set still shows the error.
        if (response != null && response.isSuccess() && response.getError() == null) {
            presenter.view.showDeactivated();
        } else {
            presenter.view.showDeactivateError();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showDeactivateError();
    }

    @Override
    public void onComplete() {
    }
}
