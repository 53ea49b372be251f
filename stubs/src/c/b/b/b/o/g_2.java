/*
 * Stand-in for Google Play services' task failure listener under its shrunk name (a device
 * service, not served here).
 */
package c.b.b.b.o;

public interface g_2 {
    void c(Exception e);
}
