/*
 * Stand-in for Google Play services' task call under its shrunk name (a device service, not
 * served here): one call that completes the task it is given, built by a_2.
 */
package c.b.b.b.e.k.m;

import android.content.Context;

import c.b.b.b.o.l0;

import java.util.function.BiConsumer;

public class o {
    public final BiConsumer<Context, l0> call;

    o(BiConsumer<Context, l0> call) {
        this.call = call;
    }

    public static class a_2<T> {
        /** The call to build. */
        public BiConsumer<Context, l0> a;

        public a_2(Object unused) {
        }

        public o a() {
            return new o(a);
        }
    }
}
