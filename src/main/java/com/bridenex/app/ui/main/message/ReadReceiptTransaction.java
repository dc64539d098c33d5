/*
 * Writes a new ReadReceipt for the given user and channel, marked unseen, inside a Realm write
 * transaction. Each run creates another object rather than updating an existing one.
 */
package com.bridenex.app.ui.main.message;

import com.bridenex.app.model.ReadReceipt;

import io.realm.Realm;

class ReadReceiptTransaction implements Realm.Transaction {
    final MessageFragment fragment;
    final String userId;
    final String channelId;

    ReadReceiptTransaction(MessageFragment fragment, String userId, String channelId) {
        this.fragment = fragment;
        this.userId = userId;
        this.channelId = channelId;
    }

    @Override
    public void execute(Realm realm) {
        ReadReceipt readReceipt = realm.createObject(ReadReceipt.class);
        readReceipt.setUserId(userId);
        readReceipt.setChannelId(channelId);
        readReceipt.setSeen(false);
    }
}
