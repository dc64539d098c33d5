package com.bridenex.app.ui.profile;

import com.bridenex.app.view.SelectProfilePhotoView;

/**
 * Callbacks for deleting a photo by its API id and for adding a new photo into a slot.
 */
public interface ProfilePhotoListener {
  void onDeletePhoto(SelectProfilePhotoView view, String photoId);

  void onAddPhoto(ProfilePhotosAdapter.PhotoSource source);
}
