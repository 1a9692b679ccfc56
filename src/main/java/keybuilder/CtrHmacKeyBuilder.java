/*
 * Collects AES-CTR-HMAC key parts in public fields and joins them into a ParsedKey.
 */
package keybuilder;

import aead.CtrHmacParameters;

import keys.ParsedKey;

import secret.SecretValue;

public final class CtrHmacKeyBuilder {

    public SecretValue aesKey;

    public SecretValue hmacKey;

    public Integer keyId;

    public CtrHmacParameters parameters;

    public ParsedKey build() {
        // Nothing is checked here. Any field left unset goes into the key as null.
        return new ParsedKey(parameters, aesKey, hmacKey, keyId);
    }

}
