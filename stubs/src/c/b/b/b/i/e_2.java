/*
 * Stand-in for Google Play services' settings client under its shrunk name (a device service, not
 * served here).
 */
package c.b.b.b.i;

import android.app.Activity;

public class e_2 extends c.b.b.b.e.k.d_2 {
    public e_2(Activity activity) {
        super(activity);
    }
}
