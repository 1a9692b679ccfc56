package proto;

import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.o_2;

/**
 * AesGcmSivKey: version 1, key_value 3.
 */
public final class AesGcmSivKeyProto extends KeyMessage {

    private AesGcmSivKeyProto(i_2 data) throws c0_2 {
        super(data, 3);
    }

    public static AesGcmSivKeyProto parseFrom(i_2 data, o_2 registry) throws c0_2 {
        return new AesGcmSivKeyProto(data);
    }

}
