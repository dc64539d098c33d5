/*
 * Inside a transaction, reuses the photo's normal UserImage or creates one if it has none, records
 * the picked file's path as its fullsize, and attaches it to the callback's photo.
 */
package com.bridenex.app.ui.profile;

import com.bridenex.app.model.UserImage;

import io.realm.Realm;

import java.io.File;

class NormalPhotoTransaction implements Realm.Transaction {
  NormalPhotoTransaction(PhotoFileCallback outer, File file) {
    this.outer = outer;
    this.file = file;
  }

  @Override
  public void execute(Realm realm) {
    UserImage normalImage =
        outer.photo.getNormal();
    if (normalImage == null) {
      normalImage = realm.createObject(UserImage.class);
    }
    normalImage.setFullsize(file.getPath());
    outer.photo.setNormal(normalImage);
  }

  final PhotoFileCallback outer;

  final File file;
}
