package com.google.android.gms.location;

import android.app.Activity;

/**
 * Stand-in for Play services location's LocationServices (play-services-location; its fused
 * provider needs the Google Play services app, which is not on the device here): hands out a
 * {@link FusedLocationProviderClient} that reads the platform LocationManager.
 */
public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
