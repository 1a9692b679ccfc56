/*
 * Stand-in for the host app's logging helper, which this project does not have. It logs the
 * message at info level with android.util.Log.
 */
package logging;

import android.util.Log;

public final class Logs {

    private static final String TAG = "KeysetManager";

    private Logs() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

}
