package com.bridenex.app.ui.main.message;

import com.bridenex.app.model.User;

import io.realm.Realm;

/**
 * Realm transaction that hands channelItem to the Realm inside the write.
 */
class SaveConversationTransaction implements Realm.Transaction {
    final ConversationPresenter presenter;
    final User channelItem;

    SaveConversationTransaction(ConversationPresenter presenter, User channelItem) {
        this.presenter = presenter;
        this.channelItem = channelItem;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(channelItem);
    }
}
