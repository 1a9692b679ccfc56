package serialization;

/**
 * One serialized key. parseKey casts value to ByteString, outputPrefixType to OutputPrefixType
 * and keyId to Integer.
 */
public final class SerializedKey {

    public final String typeUrl;

    public final Object value;

    public final Object outputPrefixType;

    public final Object keyId;

    public SerializedKey(String typeUrl, Object value, Object outputPrefixType, Object keyId) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.keyId = keyId;
    }

}
