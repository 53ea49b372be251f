/*
 * Stand-in for Google Play services' precondition checks under their shrunk names (a device
 * service, not served here).
 */
package c.b.b.b.e;

import java.util.Objects;

public class i {
    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T l(T reference) {
        return Objects.requireNonNull(reference);
    }
}
