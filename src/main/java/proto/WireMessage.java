/*
 * Indexes a protobuf message's fields once, in the constructor, and then serves typed reads from
 * that index. Subclasses call uint32 and bytes with a field number. Those helpers rebuild the full
 * tag and look it up, so both the parsing cost and any parse error fall at construction time.
 * Reads never touch the input stream again.
 */
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads one message of protobuf's wire format for the key messages of this package. Each value is
 * kept under its tag, so a field read with another wire type counts as absent, and an absent field
 * reads as 0 or empty. Unknown varint and length-delimited fields are kept unread, the rest are
 * skipped.
 */
abstract class WireMessage {

    /**
     * Keyed by the whole tag (number << 3 | wire type), so field 3 as bytes and field 3 as a
     * varint are separate entries.
     */
    private final Map<Integer, Object> fields = new HashMap<>();

    WireMessage(ByteString data) throws InvalidProtocolBufferException {
        try {
            CodedInputStream input = data.newCodedInput();
            // readTag returns 0 at the end of the input, which ends the loop.
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                switch (WireFormat.getTagWireType(tag)) {
                    case WireFormat.WIRETYPE_VARINT:
                        // A repeated field overwrites its earlier entry, so the last value wins.
                        fields.put(tag, input.readUInt32());
                        break;
                    case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                        fields.put(tag, input.readBytes());
                        break;
                    default:
                        // Fixed-width and group fields are consumed but not stored.
                        input.skipField(tag);
                }
            }
        } catch (IOException e) {
            // InvalidProtocolBufferException is itself an IOException, so it is also caught and
            // rethrown here with only its message, without the cause.
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    final int uint32(int number) {
        // Field 1 gives tag 8 (1 << 3 | 0). With no entry for that tag, the result is 0.
        return (Integer) fields.getOrDefault(number << 3 | WireFormat.WIRETYPE_VARINT, 0);
    }

    final ByteString bytes(int number) {
        // Field 3 gives tag 26 (3 << 3 | 2). With no entry for that tag, the result is
        // ByteString.EMPTY.
        return (ByteString) fields.getOrDefault(
                number << 3 | WireFormat.WIRETYPE_LENGTH_DELIMITED, ByteString.EMPTY);
    }

}
