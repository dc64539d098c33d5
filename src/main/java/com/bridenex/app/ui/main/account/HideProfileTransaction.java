package com.bridenex.app.ui.main.account;

import com.bridenex.app.model.User;

import io.realm.Realm;

/**
 * Writes the requested hidden value to the stored user. It runs inside executeTransaction on the
 * Realm that returned user.
 */
class HideProfileTransaction implements Realm.Transaction {
    final HideProfileSubscriber subscriber;
    final User user;

    HideProfileTransaction(HideProfileSubscriber subscriber, User user) {
        this.subscriber = subscriber;
        this.user = user;
    }

    @Override
    public void execute(Realm realm) {
        // Saves the value the user asked for, not the value the server returned.
        user.setHidden(subscriber.hidden);
    }
}
