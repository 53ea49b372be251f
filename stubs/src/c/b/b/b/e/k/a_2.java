/*
 * Stand-in for Google Play services' API descriptor under its shrunk name (a device service, not
 * served here). Its client key g_2 is only named by callers and carries nothing.
 */
package c.b.b.b.e.k;

public class a_2 {
    public static final class g_2<C> {
    }
}
