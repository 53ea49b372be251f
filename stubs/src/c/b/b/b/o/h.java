/*
 * Stand-in for Google Play services' task success listener under its shrunk name (a device
 * service, not served here).
 */
package c.b.b.b.o;

public interface h {
    void a(Object result);
}
