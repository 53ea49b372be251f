/*
 * Stand-in for Google Play services' location result (a device service, not served here): one
 * fix from the LocationManager.
 */
package com.google.android.gms.location;

import android.location.Location;

public class LocationResult {
    private final Location location;

    public LocationResult(Location location) {
        this.location = location;
    }

    /** The last location of the result. */
    public Location getLastLocation() {
        return location;
    }
}
