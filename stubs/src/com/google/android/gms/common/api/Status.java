/*
 * Stand-in for Google Play services' call status (a device service, not served here), with the
 * shrunk members its callers use.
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
    public boolean q() {
        return e != null;
    }
}
