/*
 * Collects AES-CTR-HMAC settings in mutable fields and turns them into CtrHmacParameters.
 */
package params;

import aead.CtrHmacParameters;
import aead.HashTypes;
import aead.Variant;

public final class CtrHmacParametersBuilder {

    public Integer aesKeySize;

    public Integer hmacKeySize;

    public Integer tagSize;

    public HashTypes hashType;

    public Variant variant;

    public CtrHmacParameters build() {
        // The three sizes are unboxed here, so a null size throws NullPointerException.
        return new CtrHmacParameters(aesKeySize, hmacKeySize, tagSize, hashType, variant);
    }

}
