/*
 * Runs inside the write transaction that ClearMetadataCall starts on the default Realm instance it
 * opened.
 */
package com.bridenex.app.service;

import com.bridenex.app.model.ReadReceipt;

import io.realm.Realm;

/**
 * Deletes the ReadReceipt that ClearMetadataCall found for its match.
 */
class DeleteReadReceiptTransaction implements Realm.Transaction {

    final ClearMetadataCall owner;
    final ReadReceipt record;

    DeleteReadReceiptTransaction(ClearMetadataCall owner, ReadReceipt record) {
        this.owner = owner;
        this.record = record;
    }

    @Override
    public void execute(Realm realm) {
        // That instance is closed only after this transaction returns, so record is still usable
        // here.
        record.deleteFromRealm();
    }
}
