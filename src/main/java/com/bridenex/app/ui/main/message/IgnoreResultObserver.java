package com.bridenex.app.ui.main.message;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscribes to a request whose result nothing shows; errors are dropped rather than thrown.
 */
class IgnoreResultObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
