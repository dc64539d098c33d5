package com.bridenex.app.ui.profile;

import com.bridenex.app.model.Profile;
import com.bridenex.app.model.User;
import com.bridenex.app.setup.ProfileHelper;

import io.realm.Realm;

import java.util.UUID;

/**
 * Gives fragment.profile a Profile keyed by a random UUID string, marks it as the current user's
 * and links it to the signed-in user.
 */
class ProfileCreateTransaction implements Realm.Transaction {
    final BaseProfileFragment fragment;

    ProfileCreateTransaction(BaseProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        fragment.profile = realm.createObject(Profile.class, UUID.randomUUID().toString());
        fragment.profile.setIsCurrentUsersProfile(true);
        // Linked to the signed-in user, where getCurrentProfile looks for it.
        User user = ProfileHelper.getCurrentUser(realm);
        if (user != null) {
            user.setProfile(fragment.profile);
        }
    }
}
