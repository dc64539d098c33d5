/*
 * Receives the partner profile loaded for one conversation slot and hands the presenter's listener
 * a MatchInfo built for that slot. The flag given at construction picks the slot's conversation
 * reference, closed listener and view. The metadata response decides whether the match counts as
 * new. Successful profiles are also cached into preferences, while failed responses and stream
 * errors produce no callback.
 */
package com.bridenex.app.ui.main.message;

import android.content.SharedPreferences;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.bridenex.app.model.MatchInfo;
import com.bridenex.app.service.responses.MetaDataResponse;
import com.bridenex.app.service.responses.UserResponse;
import com.bridenex.app.view.ConversationView;

class MatchObserver implements Observer<UserResponse> {
    final ConversationPresenter presenter;
    final MetaDataResponse matchResponse;
    final boolean isFirst;
    final MetaDataResponse.Conversation conversation;
    final ConversationView oneView;
    final ConversationView twoView;
    final SharedPreferences preferences;

    MatchObserver(ConversationPresenter presenter, MetaDataResponse matchResponse, boolean isFirst, MetaDataResponse.Conversation conversation, ConversationView oneView, ConversationView twoView, SharedPreferences preferences) {
        this.presenter = presenter;
        this.matchResponse = matchResponse;
        this.isFirst = isFirst;
        this.conversation = conversation;
        this.oneView = oneView;
        this.twoView = twoView;
        this.preferences = preferences;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UserResponse profileResponse) {
        // A response reporting failure gets neither a listener callback nor caching.
        if (profileResponse.isSuccess()) {
            // New only when the metadata, its data and its matched entry all exist; for example,
            // data with a null matched entry gives false.
            boolean isNewlyMatched = matchResponse != null && matchResponse.getData() != null &&
                    matchResponse.getData().getMatched() != null;
            // True uses firstConversation and oneView and reports onFirstMatchLoaded. False uses
            // secondConversation and twoView and reports onSecondMatchLoaded.
            if (isFirst) {
                MatchInfo matchInfo = presenter.buildMatchInfo(isNewlyMatched, conversation, profileResponse,
                        presenter.firstConversation, presenter.closedListenerFor(profileResponse, true), oneView);
                presenter.listener.onFirstMatchLoaded(matchInfo);
            } else {
                MatchInfo matchInfo = presenter.buildMatchInfo(isNewlyMatched, conversation, profileResponse,
                        presenter.secondConversation, presenter.closedListenerFor(profileResponse, false), twoView);
                presenter.listener.onSecondMatchLoaded(matchInfo);
            }
            // Caching runs after the listener has already received the MatchInfo.
            presenter.cacheUser(profileResponse, preferences);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
