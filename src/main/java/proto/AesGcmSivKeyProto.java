/*
 * Reads an AES-GCM-SIV key message that holds a version and the key bytes.
 */
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * AesGcmSivKey: version 1, key_value 3.
 */
public final class AesGcmSivKeyProto extends KeyMessage {

    private AesGcmSivKeyProto(ByteString data) throws InvalidProtocolBufferException {
        // The key bytes sit at field 3. An absent key reads as an empty ByteString, and nothing
        // here checks its length.
        super(data, 3);
    }

    public static AesGcmSivKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new AesGcmSivKeyProto(data);
    }

}
