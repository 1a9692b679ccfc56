package proto;

import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.o_2;

/**
 * AesEaxKey: version 1, params 2, key_value 3. The params are read at once.
 */
public final class AesEaxKeyProto extends KeyMessage {

    private final Params params;

    private AesEaxKeyProto(i_2 data) throws c0_2 {
        super(data, 3);
        params = new Params(bytes(2));
    }

    public static AesEaxKeyProto parseFrom(i_2 data, o_2 registry) throws c0_2 {
        return new AesEaxKeyProto(data);
    }

    public Params getParams() {
        return params;
    }

    /**
     * AesEaxParams: iv_size 1.
     */
    public static final class Params extends WireMessage {

        Params(i_2 data) throws c0_2 {
            super(data);
        }

        public int getIvSize() {
            return uint32(1);
        }

    }

}
