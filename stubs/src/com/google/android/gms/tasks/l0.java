/*
 * Stand-in for Google Play services' task implementation under its shrunk name (a device service,
 * not served here): a call completes it once, and u() runs the queued listener entries.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class l0 extends Task {
    /** The entries waiting to run. */
    public final Entries b = new Entries();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Completes the task with a result, or with the exception when it is not null. */
    public void complete(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        u();
    }

    /** Once the task is complete, runs each queued entry and takes it off the queue. */
    public void u() {
        if (!complete) {
            return;
        }
        List<Entry> ready = new ArrayList<>(b.queued);
        b.queued.clear();
        for (Entry entry : ready) {
            entry.run(result, exception);
        }
    }

    public static final class Entries {
        private final List<Entry> queued = new ArrayList<>();

        public void b(Entry entry) {
            queued.add(entry);
        }
    }

    /** A listener on its executor; it runs only for the outcome it waits for, and not once dropped. */
    public abstract static class Entry {
        private final Executor executor;
        private final boolean onSuccess;
        boolean dropped;

        Entry(Executor executor, boolean onSuccess) {
            this.executor = executor;
            this.onSuccess = onSuccess;
        }

        void run(Object result, Exception exception) {
            if ((exception == null) == onSuccess) {
                executor.execute(() -> {
                    if (!dropped) {
                        deliver(result, exception);
                    }
                });
            }
        }

        abstract void deliver(Object result, Exception exception);
    }

    /** Binds entries to an activity: they are dropped when it stops. */
    public static final class a_2 implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        private final List<Entry> entries = new ArrayList<>();

        private a_2(Activity activity) {
            this.activity = activity;
        }

        public static a_2 j(Activity activity) {
            a_2 binding = new a_2(activity);
            activity.getApplication().registerActivityLifecycleCallbacks(binding);
            return binding;
        }

        public void k(Entry entry) {
            entries.add(entry);
        }

        @Override
        public void onActivityStopped(Activity stopped) {
            if (stopped == activity) {
                for (Entry entry : entries) {
                    entry.dropped = true;
                }
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
