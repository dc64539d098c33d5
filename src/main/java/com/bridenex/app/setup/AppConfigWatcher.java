/*
 * Attaches a ConfigListener to the app_config node of the Firebase Realtime Database as soon as it
 * is constructed. The listener stays attached, because nothing here removes it.
 */
package com.bridenex.app.setup;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.bridenex.app.service.ApiService;

public class AppConfigWatcher {
    private DatabaseReference configRef;

    public AppConfigWatcher(Context context, SharedPreferences preferences, ApiService service) {
        configRef = FirebaseDatabase.getInstance()
                           .getReference("app_config");
        configRef.addValueEventListener(new ConfigListener(this, context, preferences, service));
    }

}
