/*
 * Sign-up button handler for the sneak-peek prompt. It clears the sneak-peek flag and logs out
 * through ProfileHelper, which wipes preferences and Realm data. It then opens OnBoardingActivity.
 */
package com.bridenex.app.setup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bridenex.app.ui.onboarding.OnBoardingActivity;

import io.realm.Realm;

final class SignUpClickListener implements DialogInterface.OnClickListener {
    final SharedPreferences preferences;
    final Context context;
    final Realm realm;

    SignUpClickListener(SharedPreferences preferences, Context context, Realm realm) {
        this.preferences = preferences;
        this.context = context;
        this.realm = realm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppPrefs.clearSneakPeek(preferences);
        // logout itself starts MainActivity, so OnBoardingActivity is started after that intent
        // has already been sent.
        ProfileHelper.logout(context, preferences, realm);

        Intent intent = new Intent(context, OnBoardingActivity.class);
        context.startActivity(intent);
    }
}
