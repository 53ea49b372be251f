/*
 * Stand-in for Google Play services' task success listener (a device service, not served here).
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
