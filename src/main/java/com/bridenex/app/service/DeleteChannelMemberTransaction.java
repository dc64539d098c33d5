/*
 * Passed to Realm.executeTransaction, so the delete runs inside a write transaction on
 * service.realm.
 */
package com.bridenex.app.service;

import com.bridenex.app.model.ChatChannelMember;

import io.realm.Realm;

/**
 * Deletes the ChatChannelMember that ClearMetadataCall found for its unmatched user.
 */
class DeleteChannelMemberTransaction implements Realm.Transaction {

    final ClearMetadataCall owner;
    final ChatChannelMember member;

    DeleteChannelMemberTransaction(ClearMetadataCall owner, ChatChannelMember member) {
        this.owner = owner;
        this.member = member;
    }

    @Override
    public void execute(Realm realm) {
        // member was queried from service.realm, the same instance that runs this transaction, as
        // deleteFromRealm needs.
        member.deleteFromRealm();
    }
}
