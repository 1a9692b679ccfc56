/*
 * Reads an AES-CTR-HMAC AEAD key message from protobuf bytes. parseFrom hands the bytes to
 * WireMessage, which indexes the outer fields. The constructor then parses fields 2 and 3 as
 * AesCtrKey and HmacKey, and HmacKey in turn parses its params. The getters only return values
 * that are already indexed, so every parse error surfaces from parseFrom.
 */
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * AesCtrHmacAeadKey: version 1, aes_ctr_key 2, hmac_key 3. The nested keys are read at once.
 */
public final class AesCtrHmacAeadKeyProto extends WireMessage {

    private final AesCtrKey aesCtrKey;

    private final HmacKey hmacKey;

    private AesCtrHmacAeadKeyProto(ByteString data) throws InvalidProtocolBufferException {
        super(data);
        // An absent field 2 reads as empty bytes, which parse into a key whose fields all read as
        // 0 or empty. Malformed nested bytes throw from here, inside the outer parse.
        aesCtrKey = new AesCtrKey(bytes(2));
        hmacKey = new HmacKey(bytes(3));
    }

    /**
     * The registry argument is not used.
     */
    public static AesCtrHmacAeadKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new AesCtrHmacAeadKeyProto(data);
    }

    public int getVersion() {
        // Reads 0 when the version field is absent.
        return uint32(1);
    }

    public AesCtrKey getAesCtrKey() {
        return aesCtrKey;
    }

    public HmacKey getHmacKey() {
        return hmacKey;
    }

    /**
     * AesCtrKey: version 1, params 2, key_value 3.
     */
    public static final class AesCtrKey extends KeyMessage {

        AesCtrKey(ByteString data) throws InvalidProtocolBufferException {
            // The key bytes sit at field 3.
            super(data, 3);
        }

    }

    /**
     * HmacKey: version 1, params 2, key_value 3.
     */
    public static final class HmacKey extends KeyMessage {

        private final HmacParams params;

        HmacKey(ByteString data) throws InvalidProtocolBufferException {
            super(data, 3);
            // The params are parsed eagerly, like the outer keys, so broken params fail the whole
            // parse.
            params = new HmacParams(bytes(2));
        }

        public HmacParams getParams() {
            return params;
        }

    }

    /**
     * HmacParams: hash 1, tag_size 2.
     */
    public static final class HmacParams extends WireMessage {

        HmacParams(ByteString data) throws InvalidProtocolBufferException {
            super(data);
        }

        public HashType getHash() {
            // forNumber maps an absent hash to UNKNOWN_HASH (0) and any unlisted number to
            // UNRECOGNIZED.
            return HashType.forNumber(uint32(1));
        }

        public int getTagSize() {
            // Reads 0 when the tag size field is absent.
            return uint32(2);
        }

    }

}
