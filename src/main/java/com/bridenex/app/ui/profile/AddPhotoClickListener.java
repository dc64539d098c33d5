package com.bridenex.app.ui.profile;

import android.view.View;

import com.bridenex.app.model.ProfileImage;

/**
 * Forwards clicks on the add icon to the adapter's upload. The photo is fixed when the listener is created,
 * so a rebound holder needs a new listener.
 */
class AddPhotoClickListener implements View.OnClickListener {
  AddPhotoClickListener(ProfilePhotosAdapter adapter,
      ProfilePhotosAdapter.ProfileImageViewHolder holder, ProfileImage photo) {
    this.adapter = adapter;
    this.holder = holder;
    this.photo = photo;
  }

  @Override
  public void onClick(View view) {
    adapter.scheduleUpload(holder, photo);
  }

  final ProfilePhotosAdapter adapter;

  final ProfilePhotosAdapter.ProfileImageViewHolder holder;

  final ProfileImage photo;
}
