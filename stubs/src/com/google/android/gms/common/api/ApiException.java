/*
 * Stand-in for Google Play services' API exception (a device service, not served here): a failed
 * call and its status.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status mStatus;

    public ApiException(Status status) {
        mStatus = status;
    }
}
