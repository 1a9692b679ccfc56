/*
 * Holds the AES-CTR-HMAC AEAD settings as one immutable value. The constructor stores each
 * argument as given and checks none of them.
 */
package aead;

public final class CtrHmacParameters {

    public final int aesKeySize;

    public final int hmacKeySize;

    public final int tagSize;

    public final HashTypes hashType;

    public final Variant variant;

    public CtrHmacParameters(int aesKeySize, int hmacKeySize, int tagSize, HashTypes hashType,
            Variant variant) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }

}
