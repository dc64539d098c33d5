/*
 * Reacts to each change of the app_config snapshot. When maintenance is enabled it opens
 * MaintenanceActivity with the notice's title and text. When URLs are present it stores them in
 * preferences and has ApiService rebuild its API. AppConfigWatcher creates it and passes in its
 * own context, preferences and service.
 */
package com.bridenex.app.setup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.bridenex.app.model.AppStatus;
import com.bridenex.app.model.MaintenanceNotice;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.ui.common.MaintenanceActivity;

class ConfigListener implements ValueEventListener {
    final AppConfigWatcher appWatcher;
    final Context context;
    final SharedPreferences preferences;
    final ApiService service;

    ConfigListener(AppConfigWatcher appWatcher, Context context, SharedPreferences preferences, ApiService service) {
        this.appWatcher = appWatcher;
        this.context = context;
        this.preferences = preferences;
        this.service = service;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // getValue yields null when the node holds no data, and in that case nothing happens.
        AppStatus status = snapshot.getValue(AppStatus.class);

        if (status != null) {

            // The maintenance screen opens on every snapshot where is_enabled is true, and the URL
            // handling below still runs afterwards.
            if (status.getMaintenance().is_enabled) {
                MaintenanceNotice notice = status.getMaintenance();

                Intent intent = new Intent(context, MaintenanceActivity.class);
                // NEW_TASK allows starting from a non-Activity context, and CLEAR_TASK drops the
                // existing back stack so the user cannot go back past the maintenance screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("title", notice.title);
                intent.putExtra("text", notice.text);
                context.startActivity(intent);
            }

            // Each URL is saved when present and cleared when null. rebuildApi runs whenever url is
            // present, even if the values equal those already saved.
            if (status.getUrl() != null) {
                if (status.getUrl().api == null) {
                    AppPrefs.clearBaseUrl(preferences);
                } else {
                    AppPrefs.saveBaseUrl(preferences, status.getUrl().api);
                }

                if (status.getUrl().photo == null) {
                    AppPrefs.clearPhotoUrl(preferences);
                } else {
                    AppPrefs.savePhotoUrl(preferences, status.getUrl().photo);
                }

                service.rebuildApi();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
