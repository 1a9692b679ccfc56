/*
 * Reads an AES-EAX key message and parses its nested params while the object is built, so the
 * getters cannot fail later.
 */
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * AesEaxKey: version 1, params 2, key_value 3. The params are read at once.
 */
public final class AesEaxKeyProto extends KeyMessage {

    private final Params params;

    private AesEaxKeyProto(ByteString data) throws InvalidProtocolBufferException {
        super(data, 3);
        params = new Params(bytes(2));
    }

    public static AesEaxKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // The registry argument is not used.
        return new AesEaxKeyProto(data);
    }

    public Params getParams() {
        return params;
    }

    /**
     * AesEaxParams: iv_size 1.
     */
    public static final class Params extends WireMessage {

        Params(ByteString data) throws InvalidProtocolBufferException {
            super(data);
        }

        public int getIvSize() {
            // An absent IV size reads as 0.
            return uint32(1);
        }

    }

}
