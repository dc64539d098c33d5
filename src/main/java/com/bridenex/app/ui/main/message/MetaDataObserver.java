package com.bridenex.app.ui.main.message;

import android.content.SharedPreferences;

import com.bridenex.app.service.responses.MetaDataResponse;
import com.bridenex.app.view.ConversationView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the user metadata request: hands the metadata to the listener, then loads the
 * matches into the two slots. Failed requests and errors are ignored.
 */
class MetaDataObserver implements Observer<MetaDataResponse> {
    final ConversationPresenter presenter;
    final ConversationView oneView;
    final ConversationView twoView;
    final SharedPreferences preferences;

    MetaDataObserver(ConversationPresenter presenter, ConversationView oneView, ConversationView twoView, SharedPreferences preferences) {
        this.presenter = presenter;
        this.oneView = oneView;
        this.twoView = twoView;
        this.preferences = preferences;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MetaDataResponse response) {
        if (response.isSuccess() && response.getData() != null) {
            presenter.listener.onMetaDataLoaded(response);
            presenter.loadMatches(response, oneView, twoView, preferences);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
