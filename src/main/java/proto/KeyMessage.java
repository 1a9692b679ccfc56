package proto;

import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;

/**
 * A key message: version 1 and the key_value under the number that each message gives.
 */
abstract class KeyMessage extends WireMessage {

    private final int keyValueNumber;

    KeyMessage(i_2 data, int keyValueNumber) throws c0_2 {
        super(data);
        this.keyValueNumber = keyValueNumber;
    }

    public int getVersion() {
        return uint32(1);
    }

    public i_2 getKeyValue() {
        return bytes(keyValueNumber);
    }

}
