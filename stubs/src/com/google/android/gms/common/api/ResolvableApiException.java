/*
 * Stand-in for Google Play services' resolvable API exception (a device service, not served
 * here): its status holds the resolution.
 */
package com.google.android.gms.common.api;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
