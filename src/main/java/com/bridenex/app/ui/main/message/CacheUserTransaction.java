package com.bridenex.app.ui.main.message;

import com.bridenex.app.model.User;

import io.realm.Realm;

/**
 * Realm transaction that stores or updates the given user inside the write.
 */
class CacheUserTransaction implements Realm.Transaction {
    final ConversationPresenter presenter;
    final User user;

    CacheUserTransaction(ConversationPresenter presenter, User user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(user);
    }
}
