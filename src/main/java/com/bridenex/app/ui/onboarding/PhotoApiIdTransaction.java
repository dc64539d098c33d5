/*
 * Realm transaction that stores the server photo id as the image's apiId, the value
 * PhotoDeleteObserver later matches; it writes a managed object, so it runs inside
 * executeTransaction.
 */
package com.bridenex.app.ui.onboarding;

import com.bridenex.app.model.ProfileImage;

class PhotoApiIdTransaction implements io.realm.Realm.Transaction {

    final PhotoUrlObserver observer;
    final ProfileImage profileImage;
    final String photoId;

    PhotoApiIdTransaction(PhotoUrlObserver observer, ProfileImage profileImage, String photoId) {
        this.observer = observer;
        this.profileImage = profileImage;
        this.photoId = photoId;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        profileImage.setApiId(photoId);
    }
}
