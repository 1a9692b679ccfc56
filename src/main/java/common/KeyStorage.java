/*
 * Storage object tied to an Android Context, which it keeps as given.
 */
package common;

import android.content.Context;

public class KeyStorage {

    public final Context context;

    public KeyStorage(Context context) {
        this.context = context;
    }

}
