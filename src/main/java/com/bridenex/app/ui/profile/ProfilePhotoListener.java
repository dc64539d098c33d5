package com.bridenex.app.ui.profile;

import com.bridenex.app.view.SelectProfilePhotoView;

/**
 * Callbacks for choosing an existing photo by id and for adding a new photo from a source.
 */
public interface ProfilePhotoListener {
  void onPhotoSelected(SelectProfilePhotoView view, String photoId);

  void onPhotoAdded(ProfilePhotosAdapter.PhotoSource source);
}
