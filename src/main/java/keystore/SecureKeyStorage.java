/*
 * A key storage subtype that adds nothing beyond KeyStorage.
 */
package keystore;

import android.content.Context;

public class SecureKeyStorage extends common.KeyStorage {

    public SecureKeyStorage(Context context) {
        super(context);
    }

}
