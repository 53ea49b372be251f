/*
 * Stand-in for Google Play services' location settings response (a device service, not served
 * here): the settings check passed.
 */
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
