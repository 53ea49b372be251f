package app.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import c.b.b.b.e.k.d_2;
import c.b.b.b.e.k.i;
import c.b.b.b.e.k.m.o;
import c.b.b.b.h.f.p;
import c.b.b.b.i.a0;
import c.b.b.b.i.e_2;
import c.b.b.b.o.c0;
import c.b.b.b.o.d0;
import c.b.b.b.o.g_2;
import c.b.b.b.o.h;
import c.b.b.b.o.l;
import c.b.b.b.o.l0;
import c.b.b.b.o.m0;
import c.b.b.b.o.n;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Requests one location fix, but only after checking the location feature, the permission and the
 * device location settings.
 */
public class LocationHelper {
    public static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * Does nothing on devices without the location feature. If either fine or coarse permission is
     * granted, the request starts. Otherwise both permissions are requested under requestId, and
     * this call fetches no location.
     */
    public static void requestLocationUpdates(Activity activity, int requestCode, int requestId, LocationReceiver locationReceiver) {
        if (activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION)) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                startLocationService(activity, requestCode, locationReceiver);
            } else {
                ActivityCompat.requestPermissions(activity, locationPermissions, requestId);
            }
        }
    }

    /**
     * requestCode is only used to start the settings resolution dialog, so its result comes back
     * to the activity under that code.
     */
    private static void startLocationService(Activity activity, int requestCode, LocationReceiver locationReceiver) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.s(1);
        locationRequest.q(4 * 1000);
        locationRequest.r(0);
        locationRequest.u(0);
        locationRequest.e = true;
        locationRequest.d = 0;
        locationRequest.t(100);

        // The settings check takes a list, which here holds only this one request.
        List<LocationRequest> locationRequests = new ArrayList<>();
        locationRequests.add(locationRequest);

        c.b.b.b.e.k.a_2.g_2<p> locationApi = c.b.b.b.i.c_2.a;
        d_2 settingClient = new e_2(activity);

        LocationSettingsRequest settingsRequest = new LocationSettingsRequest(locationRequests, false, false, null);

        // Check the device location settings against the request.
        o.a_2 callBuilder = new o.a_2<>(null);
        callBuilder.a = new a0(settingsRequest);
        l task = settingClient.b(callBuilder.a());

        // The success listener creates the location client only after the device settings pass the
        // check.
        h successListener = new SettingsSuccessListener(activity, locationRequest, locationReceiver);

        // Register the listeners on the task, bound to the activity.
        l0 taskImpl = (l0) task;
        Executor executor = n.a;
        int taskFlag = m0.a;
        // The success and failure listeners share one executor and are registered the same way,
        // each bound to the activity.
        d0 successEntry = new d0<>(executor, successListener);
        taskImpl.b.b(successEntry);
        l0.a_2.j(activity).k(successEntry);
        taskImpl.u();

        // Only failures of type i are handled. Any other exception is dropped, and the receiver is
        // never called.
        g_2 failureListener = new g_2() {
            @Override
            public void c(Exception e) {
                if (e instanceof i) {
                    try {
                        // Cast to a resolvable exception.
                        c.b.b.b.e.k.b_2 resolvable = (i) e;
                        Status status = resolvable.b;
                        // Show the resolution dialog if the status offers one.
                        if (status.q()) {
                            PendingIntent resolution = status.e;
                            c.b.b.b.e.i.l(resolution);
                            // Nothing here restarts the request after the dialog. The activity
                            // gets the outcome under requestCode and must call
                            // requestLocationUpdates again to get a location.
                            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
                        }
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        };
        c0 failureEntry = new c0<>(executor, failureListener);
        taskImpl.b.b(failureEntry);
        l0.a_2.j(activity).k(failureEntry);
        taskImpl.u();
    }

    /**
     * Runs when the settings check succeeds and starts updates with the same request that was
     * checked.
     */
    static class SettingsSuccessListener implements h {
        final Activity activity;
        final LocationRequest locationRequest;
        final LocationReceiver locationReceiver;

        SettingsSuccessListener(Activity activity, LocationRequest locationRequest, LocationReceiver locationReceiver) {
            this.activity = activity;
            this.locationRequest = locationRequest;
            this.locationReceiver = locationReceiver;
        }

        @Override
        @SuppressLint("MissingPermission")
        public void a(Object result) {
            c.b.b.b.i.d_2 settingsResponse = (c.b.b.b.i.d_2) result;
            c.b.b.b.e.k.a_2.g_2<p> locationApi = c.b.b.b.i.c_2.a;
            c.b.b.b.i.a_2 locationClient = new c.b.b.b.i.a_2(activity);
            // The callback keeps the client so it can remove itself after the first result.
            LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(this, locationClient);
            locationClient.e(locationRequest, locationUpdateCallback, null);
        }
    }
}
