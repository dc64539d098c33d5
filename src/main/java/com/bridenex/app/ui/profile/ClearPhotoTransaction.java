/*
 * A Realm transaction that clears the given photo's data with clearData(), then has the fragment's
 * photo adapter redraw every row. It must run inside executeTransaction.
 */
package com.bridenex.app.ui.profile;

import com.bridenex.app.model.ProfileImage;

import io.realm.Realm;

class ClearPhotoTransaction implements Realm.Transaction {
  ClearPhotoTransaction(ProfilePhotosFragment fragment, ProfileImage photo) {
    this.fragment = fragment;
    this.photo = photo;
  }

  @Override
  public void execute(Realm realm) {
    photo.clearData();
    fragment.photosAdapter.notifyDataSetChanged();
  }

  final ProfilePhotosFragment fragment;

  final ProfileImage photo;
}
