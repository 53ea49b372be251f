/*
 * Stand-in for AndroidX's app-compat activity: the real one comes in AARs whose themes and
 * resources this build does not merge into the app's. The screens call only what
 * android.app.Activity already has.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
