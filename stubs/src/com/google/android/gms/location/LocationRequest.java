/*
 * Stand-in for Google Play services' location request (a device service, not served here), with
 * the members its callers use, d and e under their shrunk names: what the location client asks the LocationManager for.
 */
package com.google.android.gms.location;

public class LocationRequest {
    /** 100 asks for high accuracy (the GPS provider); any other priority for the network provider. */
    public int priority;
    public long interval;
    /** The fastest interval, and whether one was set. */
    public long d;
    public boolean e;
    /** Kept with the request; the client delivers fixes until its callback is removed. */
    public int numUpdates;
    public float smallestDisplacement;

    public void setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setFastestInterval(long fastestInterval) {
        d = fastestInterval;
        e = true;
    }

    public void setSmallestDisplacement(float smallestDisplacement) {
        this.smallestDisplacement = smallestDisplacement;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
