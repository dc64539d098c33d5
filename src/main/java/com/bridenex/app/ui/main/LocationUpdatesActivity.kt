/*
 * Screen that waits for a high-accuracy location fix before moving on to MainActivity. onCreate
 * builds a request with a 1 s interval and 0.5 s fastest interval, plus a LocationUpdateCallback
 * that holds this activity. onResume starts updates and shows the progress bar while
 * requestingLocationUpdates is true, and onPause stops them and hides it. The callback clears that
 * flag and finishes the activity once a fix arrives, and the button opens the system location
 * settings.
 */
package com.bridenex.app.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ProgressBar
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.bridenex.app.di.ComponentHolder
import com.bridenex.app.view.FontButton
import io.bridenex.live.R

class LocationUpdatesActivity : AppCompatActivity() , View.OnClickListener{

    private var fusedLocationClient : FusedLocationProviderClient? = null
    private var locationRequest : LocationRequest? = null
    private var locationCallback : LocationCallback? = null
    /**
     * Read by onResume and written by LocationUpdateCallback, so it must stay public.
     */
    var requestingLocationUpdates : Boolean = true

    /**
     * No permission check happens here, so location permission has to be granted before this
     * screen resumes.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates(){
        // A null Looper makes the client deliver results on the calling thread, here the main
        // thread.
        fusedLocationClient?.requestLocationUpdates(locationRequest,locationCallback,null)
    }

    fun stopLocationUpdates(){
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    override fun onClick(v: View?) {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_updates)
        ComponentHolder.get().inject(this)

        val preferences = PreferenceManager
                .getDefaultSharedPreferences(this)
        val mainIntent = Intent(this@LocationUpdatesActivity,
                MainActivity::class.java)


        locationRequest = LocationRequest.create().apply {
            interval = 1000L
            fastestInterval = 500L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The callback gets mainIntent so it can open MainActivity itself, and .also only wires
        // the settings button.
        locationCallback = LocationUpdateCallback(this, preferences, mainIntent)
                .also {
                    findViewById<FontButton>(R.id.button).setOnClickListener(this)

                }
    }

    override fun onPause() {
        super.onPause()
        // Stopping here means no updates run while the user is away in the settings screen opened
        // by onClick, and onResume restarts them on return.
        stopLocationUpdates()
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        if(requestingLocationUpdates) {
            startLocationUpdates()
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        }
    }
}
