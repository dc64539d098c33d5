package com.bridenex.app.service;

import com.bridenex.app.model.ChatChannelMember;

import io.realm.Realm;

/**
 * Deletes the ChatChannelMember that AuthenticateCall found for its identifier.
 */
class DeleteUserProfileTransaction implements Realm.Transaction {

    final AuthenticateCall owner;
    final ChatChannelMember member;

    DeleteUserProfileTransaction(AuthenticateCall owner, ChatChannelMember member) {
        this.owner = owner;
        this.member = member;
    }

    @Override
    public void execute(Realm realm) {
        member.deleteFromRealm();
    }
}
