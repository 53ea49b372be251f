package app.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final ShadowLocationManager locationManager = shadowOf(application.getSystemService(LocationManager.class));
    private final List<Location> received = new ArrayList<>();

    @Before
    public void setUp() {
        // The feature is on for every test; the second test turns it off itself and then back on.
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, true);
    }

    private void request() {
        // 7 and 8 are the request codes that later show up on the settings resolution and on the
        // permission request.
        LocationHelper.requestLocationUpdates(activity, 7, 8, received::add);
        // Idling runs what the request posted to the main looper, such as task listeners and the
        // first location request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void simulateFix(long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setTime(time);
        // Keeps elapsed-realtime consistent with the fix time: 1000 ms becomes 1,000,000,000 ns.
        location.setElapsedRealtimeNanos(time * 1000000);
        locationManager.simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstFixReachesReceiverOnceThenUpdatesStop() {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        request();
        simulateFix(1000);
        // A second fix 59 seconds later must not arrive; a size of 1 shows updates stopped after
        // the first fix.
        simulateFix(60000);
        assertEquals(1, received.size());
        assertEquals(1000, received.get(0).getTime());
    }

    @Test
    public void withoutFeatureNothingAndWithoutPermissionBothAsked() {
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, false);
        request();
        // Without the feature no permission is requested at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, true);
        // Permission was never granted in this test, so with the feature back on the helper has to
        // ask for it.
        request();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(8, asked.requestCode);
        assertArrayEquals(LocationHelper.locationPermissions, asked.requestedPermissions);
        // A fix after an unanswered permission request must reach nothing.
        simulateFix(1000);
        assertTrue(received.isEmpty());
    }

    @Test
    public void locationSettingsOffStartsResolution() {
        // Only coarse permission is granted, which still gets past the permission step to the
        // settings check.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        request();
        ShadowActivity.IntentSenderRequest resolution = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(7, resolution.requestCode);
        // Sending the resolution is what opens the location source settings screen.
        resolution.send();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(received.isEmpty());
    }
}
