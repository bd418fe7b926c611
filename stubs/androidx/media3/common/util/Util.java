/* Stand-in for media3's Util: the looper helpers the controller's builders use. */
package androidx.media3.common.util;

import android.os.Handler;
import android.os.Looper;

public final class Util {
    private Util() {
    }

    /** getCurrentOrMainLooper. */
    public static Looper u() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /** postOrRun: runs the task now on the handler's thread, else posts it there. */
    public static boolean Q(Handler handler, Runnable task) {
        // media3 first returns false if the looper's thread has died.
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
            return true;
        }
        return handler.post(task);
    }
}
