package com.bridenex.app.service;

import com.bridenex.app.model.ReadReceipt;

import io.realm.Realm;

/**
 * Deletes the ReadReceipt that AuthenticateCall found for its userId.
 */
class DeleteUserRecordTransaction implements Realm.Transaction {

    final AuthenticateCall owner;
    final ReadReceipt record;

    DeleteUserRecordTransaction(AuthenticateCall owner, ReadReceipt record) {
        this.owner = owner;
        this.record = record;
    }

    @Override
    public void execute(Realm realm) {
        record.deleteFromRealm();
    }
}
