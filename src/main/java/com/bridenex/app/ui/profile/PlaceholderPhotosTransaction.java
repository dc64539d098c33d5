/*
 * Builds a new photoList from the existing photos, pads it to six slots and assigns it to profile.
 * Each placeholder gets a random UUID key, empty normal and processed images, the next index, and
 * the profile id.
 */
package com.bridenex.app.ui.profile;

import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.model.UserImage;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.UUID;

class PlaceholderPhotosTransaction implements Realm.Transaction {
  PlaceholderPhotosTransaction(ProfilePhotosFragment fragment, RealmList photos) {
    this.fragment = fragment;
    this.photos = photos;
  }

  @Override
  public void execute(Realm realm) {
    fragment.photoList = new RealmList<>();
    int i = 0;
    if (photos != null && photos.size() > 0) {
      i = photos.size();
    }
    if (photos != null) {
      fragment.photoList.addAll(photos);
    }
    // Fill up to six photo slots with empty placeholders
    while (fragment.photoList.size() < 6) {
      ProfileImage photo;
      photo = realm.createObject(ProfileImage.class, UUID.randomUUID().toString());
      UserImage normal = realm.createObject(UserImage.class);
      UserImage processed = realm.createObject(UserImage.class);
      photo.setNormal(normal);
      photo.setProcessed(processed);
      // Indexes continue after the existing photos: with 2 existing, i starts at 2 and the four
      // placeholders get 3, 4, 5 and 6. With six or more existing photos, none are added.
      photo.setIndex(++i);
      photo.setProfileId(fragment.profile.getId());
      fragment.photoList.add(photo);
    }
    fragment.profile.setPhotos(fragment.photoList);
  }

  final ProfilePhotosFragment fragment;

  final RealmList photos;
}
