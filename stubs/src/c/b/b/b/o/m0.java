/*
 * Stand-in for a Google Play services' task constant under its shrunk name (a device service, not
 * served here); callers read it and nothing here depends on it.
 */
package c.b.b.b.o;

public class m0 {
    public static final int a = 0;
}
