/*
 * Handles EasyImage results for ProfilePhotosFragment. On a pick, only the first file is used. The
 * photo pick listener stores it locally and supplies the slot id, the presenter uploads it, and
 * the matching ProfileImage is then marked queued in realm.
 */
package com.bridenex.app.ui.profile;

import android.util.Log;

import com.bridenex.app.model.ProfileImage;

import io.realm.RealmQuery;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

class PhotoPickerCallback extends DefaultCallback {

  PhotoPickerCallback(ProfilePhotosFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    // Errors are only logged ("null" for an exception without a message, which Log rejects), and
    // the slot is left unchanged.
    Log.e(ProfilePhotosFragment.TAG, String.valueOf(e.getMessage()));
  }

  @Override
  public void onImagesPicked(List<File> list, EasyImage.ImageSource source, int type) {
    // If no pick listener is set or the list is empty, nothing happens.
    if (fragment.photoPickListener != null && list.size() > 0) {
      File firstFile = list.get(0);
      fragment.photoPickListener.savePhoto(firstFile);
      String photoId = fragment.photoPickListener.getPhotoId();
      fragment.photoPresenter.uploadFile(firstFile, photoId, fragment.realm);
      RealmQuery<ProfileImage> query = fragment.realm.where(ProfileImage.class);
      query.equalTo("id", photoId);
      // findFirst returns null when no ProfileImage has this id; QueuedStatusTransaction skips
      // null.
      ProfileImage profileImage = query.findFirst();
      fragment.realm.executeTransaction(new QueuedStatusTransaction(this, profileImage));
    }
  }

  final ProfilePhotosFragment fragment;
}
