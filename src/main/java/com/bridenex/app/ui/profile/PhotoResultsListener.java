/*
 * On every change to the observed photo list, replaces the fragment's photoList with a new
 * unmanaged RealmList holding the current elements. The change set is ignored, so the whole list
 * is copied each time.
 */
package com.bridenex.app.ui.profile;

import com.bridenex.app.model.ProfileImage;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmList;

class PhotoResultsListener implements OrderedRealmCollectionChangeListener<RealmList<ProfileImage>> {
  PhotoResultsListener(ProfilePhotosFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onChange(RealmList<ProfileImage> proPhotos, OrderedCollectionChangeSet changeSet) {
    fragment.photoList = new RealmList<>();
    fragment.photoList.addAll(proPhotos);
  }

  final ProfilePhotosFragment fragment;
}
