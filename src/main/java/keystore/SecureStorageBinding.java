/*
 * A KeyBinding subtype made from a context and a store, with no members of its own.
 */
package keystore;

import android.content.Context;

import keys.KeyBinding;

public class SecureStorageBinding extends KeyBinding {

    public SecureStorageBinding(Context context, common.KeyStorage store) {
        super(context, store);
    }

}
