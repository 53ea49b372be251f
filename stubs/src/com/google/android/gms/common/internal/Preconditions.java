/*
 * Stand-in for Google Play services' precondition checks (a device service, not served here).
 */
package com.google.android.gms.common.internal;

import java.util.Objects;

public class Preconditions {
    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
