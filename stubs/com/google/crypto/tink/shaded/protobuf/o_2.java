/*
 * Stand-in for the shaded protobuf runtime's extension registry, which this project does not
 * have. Nothing reads it, so it holds nothing.
 */
package com.google.crypto.tink.shaded.protobuf;

public final class o_2 {

    private static final o_2 EMPTY = new o_2();

    private o_2() {
    }

    /**
     * The one empty registry.
     */
    public static o_2 a() {
        return EMPTY;
    }

}
