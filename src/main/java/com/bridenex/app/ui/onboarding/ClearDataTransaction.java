package com.bridenex.app.ui.onboarding;

import com.bridenex.app.model.ProfileImage;

/**
 * Realm transaction body that clears a profile image's data.
 */
class ClearDataTransaction implements io.realm.B.a_2 {

    final ApiIdObserver observer;
    final ProfileImage profileImage;

    ClearDataTransaction(ApiIdObserver observer, ProfileImage profileImage) {
        this.observer = observer;
        this.profileImage = profileImage;
    }

    @Override
    public void a(io.realm.B realm) {
        profileImage.clearData();
    }
}
