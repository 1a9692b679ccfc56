/*
 * Reads an AES-GCM key message, which holds only a version and the key bytes.
 */
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * AesGcmKey: version 1, key_value 3.
 */
public final class AesGcmKeyProto extends KeyMessage {

    private AesGcmKeyProto(ByteString data) throws InvalidProtocolBufferException {
        // Other fields, such as 2 or 9, are indexed by WireMessage but never read.
        super(data, 3);
    }

    public static AesGcmKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new AesGcmKeyProto(data);
    }

}
