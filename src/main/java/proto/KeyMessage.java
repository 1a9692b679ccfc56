/*
 * Shared base for the key messages. WireMessage indexes the fields, and each subclass names the
 * field number that holds its key.
 */
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * A key message: version 1 and the key_value under the number that each message gives.
 */
abstract class KeyMessage extends WireMessage {

    private final int keyValueNumber;

    KeyMessage(ByteString data, int keyValueNumber) throws InvalidProtocolBufferException {
        super(data);
        this.keyValueNumber = keyValueNumber;
    }

    public int getVersion() {
        return uint32(1);
    }

    public ByteString getKeyValue() {
        // Returns an empty ByteString when the key field is absent. No length is checked here.
        return bytes(keyValueNumber);
    }

}
