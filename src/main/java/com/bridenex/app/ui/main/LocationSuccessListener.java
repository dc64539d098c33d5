/*
 * Receives the last known location from the fused client and passes a present fix to the presenter
 * as latitude and longitude.
 */
package com.bridenex.app.ui.main;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

class LocationSuccessListener implements OnSuccessListener<Location> {

    final MainActivity activity;

    LocationSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Location location) {
        if (location != null) {
            activity.presenter.sendLocation(location.getLatitude(), location.getLongitude());

        } else {
            activity.openLocationActivity();
        }
    }
}
