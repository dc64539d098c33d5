package com.bridenex.app.service;

import com.bridenex.app.model.ReadReceipt;

import io.realm.B;

/**
 * Deletes the ReadReceipt that AuthenticateCall found for its userId.
 */
class DeleteUserRecordTransaction implements B.a_2 {

    final AuthenticateCall owner;
    final ReadReceipt record;

    DeleteUserRecordTransaction(AuthenticateCall owner, ReadReceipt record) {
        this.owner = owner;
        this.record = record;
    }

    @Override
    public void a(B realm) {
        record.deleteFromRealm();
    }
}
