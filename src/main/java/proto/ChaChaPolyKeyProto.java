package proto;

import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.o_2;

/**
 * ChaCha20Poly1305Key: version 1, key_value 2.
 */
public final class ChaChaPolyKeyProto extends KeyMessage {

    private ChaChaPolyKeyProto(i_2 data) throws c0_2 {
        super(data, 2);
    }

    public static ChaChaPolyKeyProto parseFrom(i_2 data, o_2 registry) throws c0_2 {
        return new ChaChaPolyKeyProto(data);
    }

}
