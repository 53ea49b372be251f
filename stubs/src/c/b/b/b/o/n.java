/*
 * Stand-in for Google Play services' task executors under their shrunk names (a device service,
 * not served here): a runs on the main thread.
 */
package c.b.b.b.o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class n {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
