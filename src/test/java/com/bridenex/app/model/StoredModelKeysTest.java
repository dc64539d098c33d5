/*
 * Runs Robolectric with a plain Application, so Realm is set up here and emptied before each test.
 * It checks that a second Profile or ProfileImage created with an id already in use is rejected.
 * It also checks that copyToRealmOrUpdate on a user graph with known ids updates the stored rows
 * instead of adding new ones.
 */
package com.bridenex.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Profiles, photos and users are stored once per id: a second create with the same id fails, and
 * saving a fetched copy again updates the stored one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredModelKeysTest {

    private Realm realm;

    @Before
    public void setUp() {
        // Under the plain Application configured above, Realm has to be initialised before
        // getDefaultInstance.
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
    }

    @Test
    public void profileAndPhotoIdsAreKeys() {
        realm.executeTransaction(r -> {
            r.createObject(Profile.class, "p1");
            r.createObject(ProfileImage.class, "i1");
            // Height is created without an id, so it is stored with no key beside the two keyed
            // objects.
            r.createObject(Height.class);
        });
        assertRejected(Profile.class, "p1");
        assertRejected(ProfileImage.class, "i1");
    }

    @Test
    public void savingAFetchedUserAgainUpdatesTheStoredUserAndPhotos() {
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(user("Old")));
        // This managed user must be the one updated by the second save, which is why it is looked
        // up before that save.
        User stored = realm.where(User.class).equalTo("id", "u1").findFirst();

        realm.executeTransaction(r -> r.copyToRealmOrUpdate(user("New")));

        // A count of one user and one photo after two saves shows that both ids matched and were
        // updated rather than added.
        assertEquals(1, realm.where(User.class).findAll().size());
        assertEquals(1, realm.where(ProfileImage.class).findAll().size());
        assertSame(stored, realm.where(User.class).equalTo("id", "u1").findFirst());
        assertEquals("New", stored.getProfile().getName());
        assertEquals("New", realm.where(ProfileImage.class).equalTo("id", "i1").findFirst().getKey());
    }

    private void assertRejected(Class<? extends io.realm.RealmModel> type, String id) {
        realm.beginTransaction();
        try {
            realm.createObject(type, id);
            // Reached only when the second create went through, which means the id is not acting
            // as a key.
            fail(type.getSimpleName() + " accepted a second object with id " + id);
        } catch (RealmPrimaryKeyConstraintException expected) {
            // the first object keeps the id
        } finally {
            // Rolling back discards the failed create and leaves no transaction open for the next
            // call.
            realm.cancelTransaction();
        }
    }

    private static User user(String name) {
        Profile profile = new Profile();
        profile.setId("p1");
        profile.setName(name);
        ProfileImage photo = new ProfileImage();
        photo.setId("i1");
        // The photo key carries the name, so the second save can show that the photo row was
        // updated too.
        photo.setKey(name);
        RealmList<ProfileImage> photos = new RealmList<>();
        photos.add(photo);
        profile.setPhotos(photos);
        User user = new User();
        user.setId("u1");
        user.setProfile(profile);
        // The profile and the user share one list, so both point at photo i1, which is stored
        // once.
        user.setPhotos(photos);
        return user;
    }
}
