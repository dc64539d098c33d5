/*
 * Realm transaction body that writes the polled status and the server's photo id into one
 * ProfileImage. It runs inside executeTransaction on the realm that owns the photo, since Realm
 * only allows writes within a transaction.
 */
package com.bridenex.app.service;

import com.bridenex.app.model.ProfileImage;

import io.realm.Realm;

class UpdatePhotoStatusTransaction implements Realm.Transaction {

    final ApplyStatusRunnable task;
    final ProfileImage photo;

    UpdatePhotoStatusTransaction(ApplyStatusRunnable task, ProfileImage photo) {
        this.task = task;
        this.photo = photo;
    }

    @Override
    public void execute(Realm realm) {
        photo.setStatus(task.status);
        photo.setApiId(task.data.getPhotoId());
    }
}
