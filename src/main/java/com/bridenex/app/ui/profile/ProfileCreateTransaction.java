package com.bridenex.app.ui.profile;

import com.bridenex.app.model.Profile;

import java.util.UUID;

/**
 * Gives fragment.profile a Profile keyed by a random UUID string and marks it as the current
 * user's.
 */
class ProfileCreateTransaction implements io.realm.B.a_2 {
    final BaseProfileFragment fragment;

    ProfileCreateTransaction(BaseProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(io.realm.B realm) {
        fragment.profile = realm.a(Profile.class, UUID.randomUUID().toString());
        fragment.profile.setIsCurrentUsersProfile(true);
    }
}
