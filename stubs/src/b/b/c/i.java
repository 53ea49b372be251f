/*
 * Stand-in for AndroidX's app-compat activity under its shrunk name (AndroidX is not served here).
 * The screens call only what android.app.Activity already has.
 */
package b.b.c;

import android.app.Activity;

public class i extends Activity {
}
