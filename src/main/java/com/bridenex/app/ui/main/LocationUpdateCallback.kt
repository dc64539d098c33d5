/*
 * Receives fused location results for LocationUpdatesActivity, saves a fix to shared preferences
 * as float latitude and longitude with locationRequired set, then stops updates, opens the given
 * intent and finishes the activity. A null result only marks the activity as still requesting
 * updates.
 */
package com.bridenex.app.ui.main

import android.content.Intent
import android.content.SharedPreferences
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(
        private val activity: LocationUpdatesActivity,
        private val preferences: SharedPreferences,
        private val intent: Intent
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult?) {

        if (locationResult == null) {
            activity.requestingLocationUpdates = true
            return
        }

        for (location in locationResult.locations) {

            val editor = preferences.edit()
            editor.putFloat("latitude", location.latitude.toFloat())
            editor.putFloat("longitude", location.longitude.toFloat())
            editor.putBoolean("locationRequired", true)

            // Commit the edits!
            editor.commit()

            activity.stopLocationUpdates()

            // Clearing the flag keeps the activity's onResume from requesting updates again.
            activity.requestingLocationUpdates = false

            activity.startActivity(intent)
            activity.finish()
        }
    }

}
