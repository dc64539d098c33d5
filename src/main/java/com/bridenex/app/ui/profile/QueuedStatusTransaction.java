/*
 * Inside a transaction, sets a photo's status to "queued", and skips a null photo, such as one
 * that no query matched.
 */
package com.bridenex.app.ui.profile;

import com.bridenex.app.model.ProfileImage;

import io.realm.Realm;

class QueuedStatusTransaction implements Realm.Transaction {
  QueuedStatusTransaction(PhotoPickerCallback outer, ProfileImage photo) {
    this.outer = outer;
    this.photo = photo;
  }

  @Override
  public void execute(Realm realm) {
    if (photo != null) {
      photo.setStatus("queued");
    }
  }

  final PhotoPickerCallback outer;

  final ProfileImage photo;
}
