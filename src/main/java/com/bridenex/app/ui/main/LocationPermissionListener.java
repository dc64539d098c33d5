/*
 * Handles the buttons of the location rationale dialog that MainActivity shows. Declining drops
 * the main screen in favour of LocationUpdatesActivity. Confirming asks the system again for fine
 * location.
 */
package com.bridenex.app.ui.main;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;

import com.bridenex.app.setup.DialogHelper;

class LocationPermissionListener implements DialogHelper.DialogCallback {

    final MainActivity activity;

    LocationPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Declining the rationale dialog replaces this screen with LocationUpdatesActivity.
     */
    @Override
    public void onCancel() {
        final Intent intent = new Intent(activity, LocationUpdatesActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onConfirm() {
        // Request code 2000 is the code MainActivity.onRequestPermissionsResult handles, so the
        // answer goes back through its grant or rationale branches.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2000);

    }
}
