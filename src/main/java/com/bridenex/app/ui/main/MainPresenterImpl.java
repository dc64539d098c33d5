/*
 * Runs the main screen's network calls on the io scheduler and delivers their results on the main
 * thread to small observer classes. loadUser feeds UserSubscriber, sendLocation feeds
 * LocationUpdateSubscriber and saveUser feeds SaveUserSubscriber. attachView must come before
 * these calls, because those observers read the view field.
 */
package com.bridenex.app.ui.main;

import android.content.SharedPreferences;

import com.bridenex.app.model.Profile;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.setup.ProfileHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

public class MainPresenterImpl implements MainPresenter {

    /**
     * Package-visible so the subscriber classes can call the view back; it stays null until
     * attachView.
     */
    MainView view;
    private ApiService dataService;

    public MainPresenterImpl(final ApiService dataService) {
        this.dataService = dataService;
    }

    @Override
    public void attachView(MainView mainView) {
        this.view = mainView;
    }

    @Override
    public void loadUser() {
        dataService.getCurrentUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserSubscriber(this));
    }

    @Override
    public void sendLocation(final double latitude, final double longitude) {
        // Coordinates come from LocationSuccessListener or from onActivityResult, where missing
        // extras arrive as 0.
        dataService.updateLocation(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocationUpdateSubscriber(this));
    }

    @Override
    public void saveUser(final Realm realm, final SharedPreferences preferences) {

        // The save is skipped, with no callback, when no user id is stored under "user" or when
        // the Realm holds no current profile.
        final String userId = preferences.getString("user", null);
        final Profile managed = ProfileHelper.getCurrentProfile(realm);

        if (userId != null && managed != null) {

            // The object sent is the one returned by realm.copyFromRealm. makeAPIFriendly receives both it and
            // the managed profile before the update call.
            final Profile profile = realm.copyFromRealm(managed);

            Profile.makeAPIFriendly(profile, managed);

            dataService.updateProfile(userId, profile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SaveUserSubscriber(this, preferences));
        }
    }
}
