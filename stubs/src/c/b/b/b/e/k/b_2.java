/*
 * Stand-in for Google Play services' API exception under its shrunk name (a device service, not
 * served here): a failed call and its status.
 */
package c.b.b.b.e.k;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status b;

    public b_2(Status status) {
        b = status;
    }
}
