/*
 * Reads a ChaCha20-Poly1305 key message that holds a version and the key bytes.
 */
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * ChaCha20Poly1305Key: version 1, key_value 2.
 */
public final class ChaChaPolyKeyProto extends KeyMessage {

    private ChaChaPolyKeyProto(ByteString data) throws InvalidProtocolBufferException {
        // Here the key is field 2, not 3 as in the other key messages, so key bytes written at
        // field 3 read as empty.
        super(data, 2);
    }

    public static ChaChaPolyKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new ChaChaPolyKeyProto(data);
    }

}
