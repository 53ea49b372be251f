/*
 * Gets a single device location for an activity and hands it to a LocationReceiver.
 * requestLocationUpdates checks the location feature and permissions, then startLocationService
 * builds a one-shot request, asks the settings API whether the device settings satisfy it, and
 * registers a listener for each outcome. On success, SettingsSuccessListener asks the fused
 * provider for updates through a LocationUpdateCallback, which stops them after the first result.
 * On a resolvable failure, the activity shows the system dialog under requestCode.
 */
package app.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.a0;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.c0;
import com.google.android.gms.tasks.d0;
import com.google.android.gms.tasks.l0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class LocationHelper {
    /**
     * Both permissions are requested together, and either one being granted is enough for
     * requestLocationUpdates to proceed.
     */
    public static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * requestCode tags the result of the settings resolution dialog and requestId tags the
     * permission request, so the activity can tell the two callbacks apart.
     */
    public static void requestLocationUpdates(Activity activity, int requestCode, int requestId, LocationReceiver locationReceiver) {
        // Without the location feature the call does nothing, and the receiver is never called.
        if (activity.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION)) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                startLocationService(activity, requestCode, locationReceiver);
            } else {
                // The grant arrives in the activity's permission callback under requestId. This
                // method does not continue on its own, so it has to be called again once
                // permission is held.
                ActivityCompat.requestPermissions(activity, locationPermissions, requestId);
            }
        }
    }

    private static void startLocationService(Activity activity, int requestCode, LocationReceiver locationReceiver) {
        LocationRequest locationRequest = new LocationRequest();
        // With one update allowed and an interval of 4 * 1000 = 4000 ms, the provider delivers at
        // most one fix. The zero fastest interval and zero displacement let that fix come as soon
        // as one is available.
        locationRequest.setNumUpdates(1);
        locationRequest.setInterval(4 * 1000);
        locationRequest.setFastestInterval(0);
        locationRequest.setSmallestDisplacement(0);
        locationRequest.e = true;
        locationRequest.d = 0;
        locationRequest.setPriority(100);

        List<LocationRequest> locationRequests = new ArrayList<>();
        locationRequests.add(locationRequest);

        GoogleApi settingClient = new SettingsClient(activity);

        LocationSettingsRequest settingsRequest = new LocationSettingsRequest(locationRequests, false, false, null);

        // Check the device location settings against the request.
        TaskApiCall.Builder callBuilder = new TaskApiCall.Builder<>(null);
        callBuilder.a = new a0(settingsRequest);
        // The settings check runs asynchronously, and its outcome reaches only the listeners
        // registered below, on the main-thread executor.
        Task task = settingClient.doRead(callBuilder.build());

        // The success listener carries this same request object, so the update request matches the
        // one the settings were checked against.
        OnSuccessListener successListener = new SettingsSuccessListener(activity, locationRequest, locationReceiver);

        // Register the listeners on the task, bound to the activity.
        l0 taskImpl = (l0) task;
        Executor executor = TaskExecutors.MAIN_THREAD;
        d0 successEntry = new d0<>(executor, successListener);
        taskImpl.b.b(successEntry);
        l0.a_2.j(activity).k(successEntry);
        taskImpl.u();

        // Only ResolvableApiException failures are handled. Any other exception is dropped, and the
        // receiver is never called.
        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ResolvableApiException) {
                    try {
                        // Cast to a resolvable exception.
                        ApiException resolvable = (ResolvableApiException) e;
                        Status status = resolvable.mStatus;
                        // Show the resolution dialog if the status offers one.
                        if (status.hasResolution()) {
                            PendingIntent resolution = status.e;
                            Preconditions.checkNotNull(resolution);
                            // The dialog's outcome comes back to the activity's onActivityResult
                            // under requestCode, and nothing here restarts the location request
                            // afterwards.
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
     * Holds the activity, request and receiver from one startLocationService call so that the
     * later update callback can reach the receiver.
     */
    static class SettingsSuccessListener implements OnSuccessListener {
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
        public void onSuccess(Object result) {
            FusedLocationProviderClient locationClient = new FusedLocationProviderClient(activity);
            LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(this, locationClient);
            // Permission is known to be held here, because startLocationService is only reached
            // after the check in requestLocationUpdates. Passing no looper delivers results on the
            // calling thread, which is the main thread here.
            locationClient.requestLocationUpdates(locationRequest, locationUpdateCallback, null);
        }
    }
}
