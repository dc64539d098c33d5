/*
 * Writes a polled photo status into the matching locally stored image. PollStatusObserver posts it
 * to the main looper, and the actual write happens inside UpdatePhotoStatusTransaction.
 */
package com.bridenex.app.service;

import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.service.responses.PhotoStatusResponse;

import io.realm.RealmQuery;

class ApplyStatusRunnable implements Runnable {
    final PollStatusObserver owner;
    final String status;
    final PhotoStatusResponse.PhotoStatus data;
    ApplyStatusRunnable(PollStatusObserver owner, String status, PhotoStatusResponse.PhotoStatus data) {
        this.owner = owner;
        this.status = status;
        this.data = data;
    }

    @Override
    public void run() {
        // Looks the image up by apiId equal to the observer's photoId; when no image matches,
        // nothing is written.
        RealmQuery<ProfileImage> results = owner.service.realm.where(ProfileImage.class);
        results.equalTo("apiId", owner.photoId);
        ProfileImage image = results.findFirst();
        if (image != null) {
            owner.service.realm.executeTransaction(new UpdatePhotoStatusTransaction(this, image));
        }
    }
}
