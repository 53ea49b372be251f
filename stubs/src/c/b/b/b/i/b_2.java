/*
 * Stand-in for Google Play services' location callback under its shrunk name (a device service,
 * not served here).
 */
package c.b.b.b.i;

import com.google.android.gms.location.LocationResult;

public abstract class b_2 {
    public abstract void onLocationResult(LocationResult locationResult);
}
