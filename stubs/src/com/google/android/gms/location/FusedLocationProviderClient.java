/*
 * Stand-in for Google Play services' location client (a device service, not served here): it gets
 * fixes through Android's own LocationManager.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Activity activity) {
        locationManager = activity.getSystemService(LocationManager.class);
    }

    /** The provider that the request's priority needs. */
    static String provider(LocationRequest request) {
        return request.priority == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    /** Delivers each fix to the callback on the looper, or on the main looper when it is null. */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(location));
        listeners.put(callback, listener);
        locationManager.requestLocationUpdates(provider(request), request.interval, request.smallestDisplacement,
                listener, looper != null ? looper : Looper.getMainLooper());
    }

    /** Removes the callback's updates. */
    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
