/*
 * Stand-in for Google Play services' task failure entry under its shrunk name (a device service,
 * not served here).
 */
package c.b.b.b.o;

import java.util.concurrent.Executor;

public class c0<T> extends l0.Entry {
    private final g_2 listener;

    public c0(Executor executor, g_2 listener) {
        super(executor, false);
        this.listener = listener;
    }

    @Override
    void deliver(Object result, Exception exception) {
        listener.c(exception);
    }
}
