package com.bridenex.app.ui.main.account;

import com.bridenex.app.model.User;

import io.realm.Realm;

/**
 * Writes the requested hidden value to the stored user. It runs inside executeTransaction on the
 * Realm that returned profile.
 */
class HideProfileTransaction implements Realm.Transaction {
    final HideProfileSubscriber subscriber;
    final User profile;

    HideProfileTransaction(HideProfileSubscriber subscriber, User profile) {
        this.subscriber = subscriber;
        this.profile = profile;
    }

    @Override
    public void execute(Realm realm) {
        // Saves the value the user asked for, not the value the server returned.
        profile.setHidden(subscriber.hidden);
    }
}
