/*
 * Stand-in for Google Play services' API client under its shrunk name (a device service, not
 * served here): runs calls with its context.
 */
package c.b.b.b.e.k;

import android.content.Context;

import c.b.b.b.e.k.m.o;
import c.b.b.b.o.l;
import c.b.b.b.o.l0;

public class d_2 {
    private final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    /** Runs the call, which completes the task it is given, and returns that task. */
    public l b(o call) {
        l0 task = new l0();
        call.call.accept(context, task);
        return task;
    }
}
