/*
 * Holds key-building inputs in public fields that callers fill before a build method copies them
 * into a ParsedKey. Storage bindings reuse the same type with a context and a store instead.
 */
package keys;

import android.content.Context;

import secret.SecretValue;

/**
 * Built with a code, it assembles a key: 13 AES-EAX finished by buildEaxKey(), 14 AES-GCM by
 * buildGcmKey(), 15 AES-GCM-SIV by buildGcmSivKey(). Built with a context and a store, it binds the
 * store to a storage primitive.
 */
public class KeyBinding {

    public int code;

    public Context context;

    public common.KeyStorage store;

    public Object parameters;

    public SecretValue keyMaterial;

    /** The key's id, or null. */
    public Integer id;

    /**
     * On this path the context and the store stay null.
     */
    public KeyBinding(int code) {
        this.code = code;
    }

    /**
     * On this path the code stays 0.
     */
    public KeyBinding(Context context, common.KeyStorage store) {
        this.context = context;
        this.store = store;
    }

    /**
     * The three build methods are identical. None of them reads code, and each leaves the HMAC
     * slot null.
     */
    public ParsedKey buildEaxKey() {
        return new ParsedKey(parameters, keyMaterial, null, id);
    }

    public ParsedKey buildGcmKey() {
        return new ParsedKey(parameters, keyMaterial, null, id);
    }

    public ParsedKey buildGcmSivKey() {
        return new ParsedKey(parameters, keyMaterial, null, id);
    }

}
