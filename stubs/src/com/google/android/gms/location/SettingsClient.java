/*
 * Stand-in for Google Play services' settings client (a device service, not served here).
 */
package com.google.android.gms.location;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApi;

public class SettingsClient extends GoogleApi {
    public SettingsClient(Activity activity) {
        super(activity);
    }
}
