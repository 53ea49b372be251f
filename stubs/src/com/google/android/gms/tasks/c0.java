/*
 * Stand-in for Google Play services' task failure entry under its shrunk name (a device service,
 * not served here).
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class c0<T> extends l0.Entry {
    private final OnFailureListener listener;

    public c0(Executor executor, OnFailureListener listener) {
        super(executor, false);
        this.listener = listener;
    }

    @Override
    void deliver(Object result, Exception exception) {
        listener.onFailure(exception);
    }
}
