/*
 * Stand-in for Google Play services' task under its shrunk name (a device service, not served
 * here); l0 holds its state.
 */
package c.b.b.b.o;

public abstract class l {
}
