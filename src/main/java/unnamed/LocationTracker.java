/*
 * Receives location updates under the tracker's lock and builds a LocationHolder from itself and
 * the new location.
 */
package unnamed;

import android.location.Location;

public final class LocationTracker extends LocationCallbackBase {
    @Override
    public final synchronized void onLocationChanged(final Location location) {
        new LocationHolder(this, location);
        throw null;
    }
}
