package com.bridenex.app.service;

import com.bridenex.app.model.ChatChannelMember;

import io.realm.B;

/**
 * Deletes the ChatChannelMember that AuthenticateCall found for its identifier.
 */
class DeleteUserProfileTransaction implements B.a_2 {

    final AuthenticateCall owner;
    final ChatChannelMember member;

    DeleteUserProfileTransaction(AuthenticateCall owner, ChatChannelMember member) {
        this.owner = owner;
        this.member = member;
    }

    @Override
    public void a(B realm) {
        member.deleteFromRealm();
    }
}
