/*
 * Converts a protobuf HashType into this package's hash enum, and fails on values that name no
 * hash.
 */
package aead;

import java.security.GeneralSecurityException;

import proto.HashType;

public enum HashTypes {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512;

    /**
     * UNKNOWN_HASH and UNRECOGNIZED throw.
     */
    public static HashTypes fromProto(HashType hash) throws GeneralSecurityException {
        // Each value is matched case by case because the proto numbering (SHA384 is 2, SHA224 is
        // 5) does not follow this enum's order.
        switch (hash) {
            case SHA1:
                return SHA1;
            case SHA224:
                return SHA224;
            case SHA256:
                return SHA256;
            case SHA384:
                return SHA384;
            case SHA512:
                return SHA512;
            default:
                // The message reports the proto number, for example 0 for UNKNOWN_HASH or -1 for
                // UNRECOGNIZED.
                throw new GeneralSecurityException("Unable to parse HashType: " + hash.getNumber());
        }
    }

}
