package com.bridenex.app.ui.profile;

import io.realm.Realm;

class DeletePhotoTransaction implements Realm.Transaction {
  DeletePhotoTransaction(ConfirmDeletePhotoListener outer) {
    this.outer = outer;
  }

  /**
   * Runs the delete callback inside a transaction, passing the photo's api id.
   */
  @Override
  public void execute(Realm realm) {
    outer.adapter.photoListener.onDeletePhoto(
        outer.holder.selectProfilePhotoView,
        outer.photo.getApiId());
  }

  final ConfirmDeletePhotoListener outer;
}
