package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play services location's FusedLocationProviderClient (see {@link LocationServices}):
 * the last location is the newest last-known fix of the platform's location providers, or null.
 */
public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return Tasks.forResult(newest);
    }
}
