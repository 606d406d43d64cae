/*
 * Keeps the Location passed as lastLocation in one final field.
 */
package unnamed;

import android.location.Location;

public final class LocationHolder {
    public final Location location;

    public LocationHolder(LocationTracker tracker, Location lastLocation) {
        this.location = lastLocation;
    }
}
