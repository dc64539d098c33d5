package com.bridenex.app.service;

import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.service.responses.PhotoStatusResponse;

import io.realm.O;

/**
 * PollStatusObserver posts this to the main looper for every status it receives, recognised or
 * not.
 */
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
        O<ProfileImage> results = owner.service.realm.c(ProfileImage.class);
        results.a("apiId", owner.requestKey);
        ProfileImage image = results.b();
        // When no image matches, the status is dropped and nothing is written.
        if (image != null) {
            owner.service.realm.a(new UpdatePhotoStatusTransaction(this, image));
        }
    }
}
