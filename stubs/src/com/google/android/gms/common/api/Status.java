/*
 * Stand-in for Google Play services' call status (a device service, not served here), with the
 * members its callers use, e under its shrunk name.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    /** The resolution the user can start, or null. */
    public final PendingIntent e;

    public Status(PendingIntent resolution) {
        e = resolution;
    }

    /** Whether the status holds a resolution. */
    public boolean hasResolution() {
        return e != null;
    }
}
