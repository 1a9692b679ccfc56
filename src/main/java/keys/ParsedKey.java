/*
 * A plain holder for one parsed key, filled only through the constructor by subclasses and
 * builders.
 */
package keys;

import secret.SecretValue;

/**
 * A key that parseKey read: its parameters, its key material and its id, which may be null. Only
 * the AES-CTR-HMAC key has HMAC key material; the others leave it null.
 */
public class ParsedKey {

    /**
     * Typed as Object because it holds either a parameters class such as GcmParameters or, for the
     * ChaCha key types, the Variant itself.
     */
    public final Object parameters;

    public final SecretValue keyMaterial;

    public final SecretValue hmacKeyMaterial;

    public final Integer id;

    public ParsedKey(Object parameters, SecretValue keyMaterial, SecretValue hmacKeyMaterial,
            Integer id) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.hmacKeyMaterial = hmacKeyMaterial;
        this.id = id;
    }

}
