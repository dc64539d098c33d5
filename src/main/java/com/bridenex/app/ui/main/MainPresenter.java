/*
 * Contract MainActivity uses to load the user, upload a location and save the profile. attachView
 * comes first so that results can reach the view.
 */
package com.bridenex.app.ui.main;

import android.content.SharedPreferences;

import io.realm.Realm;

public interface MainPresenter {

    void attachView(final MainView mainView);

    void loadUser();

    void sendLocation(final double latitude, final double longitude);

    void saveUser(final Realm realm, final SharedPreferences preferences);
}
