/*
 * Receives fused location results for one LocationHelper request, stops further updates, and
 * passes the last location in the result to the receiver held by the settings listener.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public class LocationUpdateCallback extends LocationCallback {
    public final LocationHelper.SettingsSuccessListener callbackHolder;
    public final FusedLocationProviderClient locationClient;

    public LocationUpdateCallback(LocationHelper.SettingsSuccessListener callbackHolder, FusedLocationProviderClient locationClient) {
        this.callbackHolder = callbackHolder;
        this.locationClient = locationClient;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // A null result is ignored and the updates stay registered, so a later result can still
        // complete the request.
        if (locationResult == null) {
            return;
        }
        Location location = locationResult.getLastLocation();
        // Only a single update is needed, so stop listening right away.
        locationClient.removeLocationUpdates(this);
        callbackHolder.locationReceiver.onLocation(location);
    }
}
