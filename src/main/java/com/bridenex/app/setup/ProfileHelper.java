/*
 * Static helpers over the local Realm for the signed-in user. They find the current user and
 * profile, check which profile sections are filled, log out, add a placeholder user, and store a
 * completeness flag. Writes go through Realm.Transaction classes run with executeTransaction.
 */
package com.bridenex.app.setup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bridenex.app.BridenexApplication;
import com.bridenex.app.model.Profile;
import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.model.User;
import com.bridenex.app.ui.main.MainActivity;

import io.realm.Realm;
import io.realm.RealmQuery;

public class ProfileHelper {

    public static User getCurrentUser(Realm realm) {
        RealmQuery<User> query = realm.where(User.class);
        query.equalTo("isCurrentUser", true);
        // Returns the first user flagged isCurrentUser, or null when no user has the flag.
        User user = query.findFirst();

        return user;
    }

    public static Profile getCurrentProfile(Realm realm) {
        User user = getCurrentUser(realm);
        if (user != null) {
            return user.getProfile();
        }
        return null;
    }


    public static boolean isProfileComplete(Profile profile) {
        if (profile == null) {
            return false;
        }
        // All five sections must pass. The checks short-circuit, so the first failing one ends the
        // evaluation.
        return isBasicInfoFilled(profile) &&
               isWorkEducationFilled(profile) &&
               isSectFilled(profile) &&
               isAboutFilled(profile) &&
               hasPhotoWithFullsize(profile);
    }

    public static boolean isBasicInfoFilled(Profile profile) {
        return !StringUtils.isEmpty(profile.getName()) && profile.getDob() != null &&
               profile.getGender() != null && profile.getHeight() != null &&
               profile.getMaritalStatus() != null && profile.isHaveChildren() != null;
    }

    public static boolean isWorkEducationFilled(Profile profile) {
        return !StringUtils.isEmpty(profile.getEducationLevel()) &&
               !StringUtils.isEmpty(profile.getCourseStudied()) &&
               !StringUtils.isEmpty(profile.getJobTitle());
    }

    public static boolean isSectFilled(Profile profile) {
        return !StringUtils.isEmpty(profile.getSect());
    }

    public static boolean isAboutFilled(Profile profile) {
        String aboutHimself = profile.getAboutMe();
        String aboutPartner = profile.getAboutPartner();

        // Only empty strings fail here; a single space counts as filled, since " " has length 1.
        return aboutHimself != null && aboutPartner != null &&
               aboutHimself.length() > 0 && aboutPartner.length() > 0;
    }

    public static boolean hasPhotoWithFullsize(Profile profile) {
        if (profile.getPhotos() != null && profile.getPhotos().size() > 0) {
            for (ProfileImage profileImage : profile.getPhotos()) {
                // Only the normal image is checked. One photo with a non-null fullsize is enough,
                // even if the others lack it.
                if (profileImage.getNormal() != null && profileImage.getNormal().getFullsize() != null) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void logout(Context context, SharedPreferences preferences, Realm realm) {
        // Preferences and Realm data are cleared before the session ends and MainActivity starts.
        // CLEAR_TASK removes the existing back stack.
        AppPrefs.clearAll(preferences);
        realm.executeTransaction(new DeleteAllTransaction());

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BridenexApplication.getInstance().endSession();
        context.startActivity(intent);
    }

    public static void addDummyDataIfEmpty(Realm realm) {
        RealmQuery<User> query = realm.where(User.class);
        query.equalTo("id", "dummyId");
        User user = query.findFirst();
        // Only the dummyId user is checked. Placeholder data is added even when other users exist,
        // and skipped whenever this user already exists.
        if (user != null) return;

        // The transaction reads only the first three of these entries.
        String[] photoUrls = new String[]{"https://assets.sample-app.example/s/f/8/", "https://assets.sample-app.example/s/f/3/", "https://assets.sample-app.example/s/f/11/", "https://assets.sample-app.example/s/f/7/"};
        realm.executeTransaction(new CreateDummyDataTransaction(photoUrls));
    }

    public static void updateCompleteFlag(Realm realm, Profile profile) {
        // This check is weaker than isProfileComplete, because the about texts and photos are not
        // required. A profile can therefore be marked complete while isProfileComplete still
        // returns false.
        boolean complete = isBasicInfoFilled(profile) && isWorkEducationFilled(profile) && isSectFilled(profile);
        // executeTransaction cannot be called while this Realm is already inside a transaction.
        realm.executeTransaction(new SetCompleteTransaction(profile, complete));
    }
}
