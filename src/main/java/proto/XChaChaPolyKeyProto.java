/*
 * Reads an XChaCha20-Poly1305 key message that holds a version and the key bytes.
 */
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * XChaCha20Poly1305Key: version 1, key_value 3.
 */
public final class XChaChaPolyKeyProto extends KeyMessage {

    private XChaChaPolyKeyProto(ByteString data) throws InvalidProtocolBufferException {
        // The key bytes sit at field 3, unlike ChaChaPolyKeyProto, which uses field 2.
        super(data, 3);
    }

    public static XChaChaPolyKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new XChaChaPolyKeyProto(data);
    }

}
