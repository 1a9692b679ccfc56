/*
 * Builds XChaCha20-Poly1305 keys whose parameters are only a variant, under the same 32-byte key
 * rule as ChaChaPolyKey.
 */
package aead;

import java.security.GeneralSecurityException;

import secret.SecretValue;

/**
 * An XChaCha20-Poly1305 key. Its parameters are its variant.
 */
public final class XChaChaPolyKey extends keys.ParsedKey {

    private XChaChaPolyKey(Variant variant, SecretValue keyMaterial, Integer id) {
        super(variant, keyMaterial, null, id);
    }

    /**
     * Key material that is not 32 bytes throws.
     */
    public static XChaChaPolyKey create(Variant variant, SecretValue keyMaterial, Integer id)
            throws GeneralSecurityException {
        // Reuses the package-private ChaChaPolyKey check, so both key types refuse lengths other
        // than 32 in the same way and with the same message.
        ChaChaPolyKey.checkKeySize(keyMaterial);
        return new XChaChaPolyKey(variant, keyMaterial, id);
    }

}
