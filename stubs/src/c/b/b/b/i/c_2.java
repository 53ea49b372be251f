/*
 * Stand-in for Google Play services' location services entry under its shrunk name (a device
 * service, not served here); its client key is only read by callers.
 */
package c.b.b.b.i;

import c.b.b.b.h.f.p;

public class c_2 {
    public static final c.b.b.b.e.k.a_2.g_2<p> a = new c.b.b.b.e.k.a_2.g_2<>();
}
