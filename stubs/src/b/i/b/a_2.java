/*
 * Stand-in for AndroidX's activity compatibility helper under its shrunk name (AndroidX is not
 * served here): asks for permissions through the activity itself.
 */
package b.i.b;

import android.app.Activity;

public class a_2 {
    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
