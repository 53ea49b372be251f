/*
 * Stand-in for Google Play services' resolvable API exception under its shrunk name (a device
 * service, not served here): its status holds the resolution.
 */
package c.b.b.b.e.k;

import com.google.android.gms.common.api.Status;

public class i extends b_2 {
    public i(Status status) {
        super(status);
    }
}
