/*
 * Stand-in for AndroidX's context compatibility helper under its shrunk name (AndroidX is not
 * served here): checks a permission through the context itself.
 */
package b.i.c;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
