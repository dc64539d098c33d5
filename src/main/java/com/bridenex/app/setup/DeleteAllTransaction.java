/*
 * Realm transaction that deletes every stored object of every type; ProfileHelper.logout runs it.
 */
package com.bridenex.app.setup;

import io.realm.Realm;

final class DeleteAllTransaction implements Realm.Transaction {
    @Override
    public void execute(Realm realm) {
        realm.deleteAll();
    }
}
