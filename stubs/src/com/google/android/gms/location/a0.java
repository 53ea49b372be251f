/*
 * Stand-in for Google Play services' location settings check, under its shrunk name (a device
 * service, not served here): it passes with a LocationSettingsResponse when the LocationManager has
 * enabled the provider that each request needs, and otherwise fails with a resolution that opens
 * the system's location settings.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.l0;

import java.util.function.BiConsumer;

public class a0 implements BiConsumer<Context, l0> {
    private final LocationSettingsRequest settingsRequest;

    public a0(LocationSettingsRequest settingsRequest) {
        this.settingsRequest = settingsRequest;
    }

    @Override
    public void accept(Context context, l0 task) {
        LocationManager locationManager = context.getSystemService(LocationManager.class);
        for (LocationRequest request : settingsRequest.requests) {
            if (!locationManager.isProviderEnabled(FusedLocationProviderClient.provider(request))) {
                Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
                task.complete(null, new ResolvableApiException(new Status(resolution)));
                return;
            }
        }
        task.complete(new LocationSettingsResponse(), null);
    }
}
