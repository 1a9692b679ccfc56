/*
 * Stand-in for the host app's logging helper, which this project does not have. It logs the
 * message at info level with android.util.Log.
 */
package io.flutter.view;

import android.util.Log;

public final class a_2 {

    private static final String TAG = "KeysetManager";

    private a_2() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

}
