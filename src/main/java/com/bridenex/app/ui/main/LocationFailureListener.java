/*
 * When the last-location task fails, hands control to MainActivity.openLocationActivity, which
 * swaps the main screen for LocationUpdatesActivity.
 */
package com.bridenex.app.ui.main;

import com.google.android.gms.tasks.OnFailureListener;

class LocationFailureListener implements OnFailureListener {

    final MainActivity activity;

    LocationFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        activity.openLocationActivity();
    }
}
