package keystore;

import android.content.Context;

import androidx.lifecycle.t0_2;

public class SecureStorageBinding extends t0_2 {

    public SecureStorageBinding(Context context, common.KeyStorage store) {
        super(context, store);
    }

}
