/*
 * Stand-in for the shaded protobuf runtime's immutable byte string, which this project does not
 * have. It hands the work on to protobuf-javalite's ByteString.
 */
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.ByteString;

public final class i_2 {

    private final ByteString bytes;

    private i_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public static i_2 copyFrom(byte[] data) {
        return new i_2(ByteString.copyFrom(data));
    }

    public int size() {
        return bytes.size();
    }

    /**
     * A copy of the bytes.
     */
    public byte[] j() {
        return bytes.toByteArray();
    }

}
