package proto;

import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.o_2;

/**
 * AesGcmKey: version 1, key_value 3.
 */
public final class AesGcmKeyProto extends KeyMessage {

    private AesGcmKeyProto(i_2 data) throws c0_2 {
        super(data, 3);
    }

    public static AesGcmKeyProto parseFrom(i_2 data, o_2 registry) throws c0_2 {
        return new AesGcmKeyProto(data);
    }

}
