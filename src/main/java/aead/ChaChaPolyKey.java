/*
 * Builds ChaCha20-Poly1305 keys whose only parameters are a variant, and rejects key material of
 * any length other than 32 bytes before a key object exists.
 */
package aead;

import java.security.GeneralSecurityException;

import secret.SecretValue;

/**
 * A ChaCha20-Poly1305 key. Its parameters are its variant.
 */
public final class ChaChaPolyKey extends keys.ParsedKey {

    private ChaChaPolyKey(Variant variant, SecretValue keyMaterial, Integer id) {
        // This key type has no HMAC key material, so that slot of ParsedKey is null.
        super(variant, keyMaterial, null, id);
    }

    /**
     * Key material that is not 32 bytes throws.
     */
    public static ChaChaPolyKey create(Variant variant, SecretValue keyMaterial, Integer id)
            throws GeneralSecurityException {
        checkKeySize(keyMaterial);
        return new ChaChaPolyKey(variant, keyMaterial, id);
    }

    /**
     * XChaChaPolyKey shares this check. A 16-byte key fails with "Invalid key size 16; only
     * 32-byte keys are supported".
     */
    static void checkKeySize(SecretValue keyMaterial) throws GeneralSecurityException {
        if (keyMaterial.value.size() != 32) {
            throw new GeneralSecurityException(
                    "Invalid key size " + keyMaterial.value.size() + "; only 32-byte keys are supported");
        }
    }

}
