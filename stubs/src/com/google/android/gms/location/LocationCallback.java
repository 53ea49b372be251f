/*
 * Stand-in for Google Play services' location callback (a device service, not served here).
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public abstract void onLocationResult(LocationResult locationResult);
}
