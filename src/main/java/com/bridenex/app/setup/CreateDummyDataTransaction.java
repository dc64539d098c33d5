/*
 * Realm transaction that creates a placeholder User and Profile, both keyed dummyId, and three
 * ProfileImages keyed 0, 1 and 2. Each image's normal and processed versions point at the same
 * files, and everything is linked together at the end.
 */
package com.bridenex.app.setup;

import com.bridenex.app.model.Profile;
import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.model.User;
import com.bridenex.app.model.UserImage;

import io.realm.Realm;
import io.realm.RealmList;

final class CreateDummyDataTransaction implements Realm.Transaction {
    final String[] photoUrls;

    CreateDummyDataTransaction(String[] photoUrls) {
        this.photoUrls = photoUrls;
    }

    @Override
    public void execute(Realm realm) {
        // createObject throws if an object with this key already exists, and executeTransaction
        // then rolls everything back. isCurrentUser is left false, so getCurrentUser will not
        // return this user.
        User me = realm.createObject(User.class, "dummyId");
        Profile profile = realm.createObject(Profile.class, "dummyId");
        RealmList<ProfileImage> images = new RealmList<>();
        // Reads photoUrls[0] through [2], so the array needs at least three entries. index is
        // 1-based: i=0 gives 1.
        for (int i = 0; i < 3; i++) {
            ProfileImage pi = realm.createObject(ProfileImage.class, String.valueOf(i));
            UserImage normal = realm.createObject(UserImage.class);
            UserImage processed = realm.createObject(UserImage.class);
            normal.setFullsize(photoUrls[i] + "p_fullsize.jpg");
            normal.setAvatar(photoUrls[i] + "p_avatar.jpg");
            processed.setFullsize(photoUrls[i] + "p_fullsize.jpg");
            processed.setAvatar(photoUrls[i] + "p_avatar.jpg");
            pi.setNormal(normal);
            pi.setProcessed(processed);
            int index = i + 1;
            pi.setIndex(index);
            pi.setProfileId(profile.getId());
            images.add(pi);
        }
        profile.setPhotos(images);
        me.setPhotos(images);
        me.setProfile(profile);
    }
}
