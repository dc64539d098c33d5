/* Stand-in for Play services location (not served): the entry point that hands out the fused
 * location client, here one backed by the device's LocationManager. */
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
