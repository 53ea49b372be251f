/*
 * Stand-in for Google Play services' location settings request (a device service, not served
 * here): keeps the requests whose providers the settings check looks at. The two flags and the
 * last argument change nothing in this stand-in.
 */
package com.google.android.gms.location;

import java.util.List;

public class LocationSettingsRequest {
    public final List<LocationRequest> requests;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object unused) {
        this.requests = requests;
    }
}
