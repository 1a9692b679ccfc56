package proto;

import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.o_2;

/**
 * AesCtrHmacAeadKey: version 1, aes_ctr_key 2, hmac_key 3. The nested keys are read at once.
 */
public final class AesCtrHmacAeadKeyProto extends WireMessage {

    private final AesCtrKey aesCtrKey;

    private final HmacKey hmacKey;

    private AesCtrHmacAeadKeyProto(i_2 data) throws c0_2 {
        super(data);
        aesCtrKey = new AesCtrKey(bytes(2));
        hmacKey = new HmacKey(bytes(3));
    }

    public static AesCtrHmacAeadKeyProto parseFrom(i_2 data, o_2 registry) throws c0_2 {
        return new AesCtrHmacAeadKeyProto(data);
    }

    public int getVersion() {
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

        AesCtrKey(i_2 data) throws c0_2 {
            super(data, 3);
        }

    }

    /**
     * HmacKey: version 1, params 2, key_value 3.
     */
    public static final class HmacKey extends KeyMessage {

        private final HmacParams params;

        HmacKey(i_2 data) throws c0_2 {
            super(data, 3);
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

        HmacParams(i_2 data) throws c0_2 {
            super(data);
        }

        public HashType getHash() {
            return HashType.forNumber(uint32(1));
        }

        public int getTagSize() {
            return uint32(2);
        }

    }

}
