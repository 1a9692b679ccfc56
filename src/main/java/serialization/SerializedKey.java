/*
 * Immutable carrier handed to KeyParser.parseKey, with the key message still in serialized form.
 */
package serialization;

import com.google.protobuf.ByteString;

import proto.OutputPrefixType;

/**
 * One serialized key: its type URL, the key message, its prefix type and its id, which may be
 * null.
 */
public final class SerializedKey {

    public final String typeUrl;

    /**
     * The raw key message bytes, which the matching proto class parses.
     */
    public final ByteString value;

    /**
     * The tests expect LEGACY and CRUNCHY to give the same variant, and UNKNOWN_PREFIX to be
     * refused.
     */
    public final OutputPrefixType outputPrefixType;

    public final Integer keyId;

    public SerializedKey(String typeUrl, ByteString value, OutputPrefixType outputPrefixType,
            Integer keyId) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.keyId = keyId;
    }

}
