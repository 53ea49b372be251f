/*
 * Stand-in for Google Play services' task call (a device service, not served here): one call that
 * completes the task it is given, made by its Builder.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.tasks.l0;

import java.util.function.BiConsumer;

public class TaskApiCall {
    public final BiConsumer<Context, l0> call;

    TaskApiCall(BiConsumer<Context, l0> call) {
        this.call = call;
    }

    public static class Builder<T> {
        /** The call to build. */
        public BiConsumer<Context, l0> a;

        public Builder(Object unused) {
        }

        public TaskApiCall build() {
            return new TaskApiCall(a);
        }
    }
}
