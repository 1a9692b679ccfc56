package androidx.lifecycle;

import android.content.Context;

import keys.ParsedKey;

import secret.SecretValue;

/**
 * Built with a code, it assembles a key: 13 AES-EAX finished by w(), 14 AES-GCM by x(), 15
 * AES-GCM-SIV by y(). Built with a context and a store, it binds the store to a storage primitive.
 */
public class t0_2 {

    public int code;

    public Context context;

    public common.KeyStorage store;

    /** The key's parameters. */
    public Object k;

    /** The key material. */
    public SecretValue l;

    /** The key's id, or null. */
    public Integer m;

    public t0_2(int code) {
        this.code = code;
    }

    public t0_2(Context context, common.KeyStorage store) {
        this.context = context;
        this.store = store;
    }

    public ParsedKey w() {
        return new ParsedKey(k, l, null, m);
    }

    public ParsedKey x() {
        return w();
    }

    public ParsedKey y() {
        return w();
    }

}
