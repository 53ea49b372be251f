/*
 * Stand-in for Google Play services' task success entry under its shrunk name (a device service,
 * not served here).
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class d0<T> extends l0.Entry {
    private final OnSuccessListener listener;

    public d0(Executor executor, OnSuccessListener listener) {
        super(executor, true);
        this.listener = listener;
    }

    @Override
    void deliver(Object result, Exception exception) {
        listener.onSuccess(result);
    }
}
