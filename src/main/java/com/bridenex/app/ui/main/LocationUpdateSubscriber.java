/*
 * Observer for the location upload that sendLocation starts. All four callbacks are empty, so the
 * response, completion and any error are dropped and nothing reaches the view.
 */
package com.bridenex.app.ui.main;

import com.bridenex.app.service.responses.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LocationUpdateSubscriber implements Observer<BaseResponse> {

    final MainPresenterImpl presenter;

    LocationUpdateSubscriber(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse response) {

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
