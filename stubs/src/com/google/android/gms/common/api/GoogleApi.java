/*
 * Stand-in for Google Play services' API client (a device service, not served here): runs calls
 * with its context.
 */
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.l0;

public class GoogleApi {
    private final Context context;

    public GoogleApi(Context context) {
        this.context = context;
    }

    /** Runs the call, which completes the task it is given, and returns that task. */
    public Task doRead(TaskApiCall call) {
        l0 task = new l0();
        call.call.accept(context, task);
        return task;
    }
}
