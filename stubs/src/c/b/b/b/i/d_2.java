/*
 * Stand-in for Google Play services' location settings response under its shrunk name (a device
 * service, not served here): the settings check passed.
 */
package c.b.b.b.i;

public class d_2 {
}
