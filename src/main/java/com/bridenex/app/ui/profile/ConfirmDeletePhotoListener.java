/*
 * Handles a click on the delete-confirmation dialog. It runs DeletePhotoTransaction synchronously
 * on the adapter's realm, which passes the photo's api id to the photo listener, then shows
 * progress on the holder's photo view. The button index is ignored.
 */
package com.bridenex.app.ui.profile;

import android.content.DialogInterface;

import com.bridenex.app.model.ProfileImage;

class ConfirmDeletePhotoListener implements DialogInterface.OnClickListener {
  ConfirmDeletePhotoListener(ProfilePhotosAdapter adapter,
      ProfilePhotosAdapter.ProfileImageViewHolder holder, ProfileImage photo) {
    this.adapter = adapter;
    this.holder = holder;
    this.photo = photo;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    adapter.realm.executeTransaction(new DeletePhotoTransaction(this));
    holder.selectProfilePhotoView.showProgress();
  }

  final ProfilePhotosAdapter adapter;

  final ProfilePhotosAdapter.ProfileImageViewHolder holder;

  final ProfileImage photo;
}
