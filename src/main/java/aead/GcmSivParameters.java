/*
 * Immutable AES-GCM-SIV settings: only a key size and a variant, with no check.
 */
package aead;

public final class GcmSivParameters {

    public final int keySize;

    public final Variant variant;

    public GcmSivParameters(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

}
