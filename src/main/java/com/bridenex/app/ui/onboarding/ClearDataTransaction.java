/*
 * Realm transaction that calls clearData on one profile image; PhotoDeleteObserver runs it through
 * executeTransaction after a successful server delete.
 */
package com.bridenex.app.ui.onboarding;

import com.bridenex.app.model.ProfileImage;

class ClearDataTransaction implements io.realm.Realm.Transaction {

    final PhotoDeleteObserver observer;
    final ProfileImage profileImage;

    ClearDataTransaction(PhotoDeleteObserver observer, ProfileImage profileImage) {
        this.observer = observer;
        this.profileImage = profileImage;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        profileImage.clearData();
    }
}
