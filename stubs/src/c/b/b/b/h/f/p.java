/*
 * Stand-in for Google Play services' internal location client type under its shrunk name (a
 * device service, not served here); callers only name it as a key's type.
 */
package c.b.b.b.h.f;

public class p {
}
