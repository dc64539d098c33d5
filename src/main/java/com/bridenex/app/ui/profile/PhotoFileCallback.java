/*
 * Acts as the adapter's photo source for one holder. savePhoto shows upload progress, displays a
 * 200×200 centre-cropped thumbnail of the file at once, then stores the file path through
 * NormalPhotoTransaction. getPhotoId reads the id from the adapter's list at the holder's current
 * position, not from the photo given to the constructor.
 */
package com.bridenex.app.ui.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import com.bridenex.app.model.ProfileImage;

import java.io.File;

class PhotoFileCallback implements ProfilePhotosAdapter.PhotoSource {
  PhotoFileCallback(ProfilePhotosAdapter adapter,
      ProfilePhotosAdapter.ProfileImageViewHolder holder, ProfileImage photo) {
    this.adapter = adapter;
    this.holder = holder;
    this.photo = photo;
  }

  @Override
  public void savePhoto(File file) {
    holder.showUploadProgress();
    Bitmap b = BitmapFactory.decodeFile(file.getPath());
    Bitmap bitmap = ThumbnailUtils.extractThumbnail(b, 200, 200);
    holder.selectProfilePhotoView.showBitmap(bitmap);
    adapter.realm.executeTransaction(new NormalPhotoTransaction(this, file));
  }

  @Override
  public String getPhotoId() {
    // The holder must still be bound to a position for this lookup to index the list.
    ProfileImage selected =
        adapter.photos.get(
            holder.getAdapterPosition());
    return selected.getId();
  }

  final ProfilePhotosAdapter adapter;

  final ProfilePhotosAdapter.ProfileImageViewHolder holder;

  final ProfileImage photo;
}
