/*
 * Runs as a standalone program that hand-encodes a protobuf key message, parses it into a typed
 * key and prints the GCM parameters and id that come back.
 */
package example;

import app.keyset.KeysetManager;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;

import aead.GcmParameters;
import keys.ParsedKey;
import proto.OutputPrefixType;
import serialization.SerializedKey;

/**
 * Serializes one AES-GCM key (version 0, a 16-byte key_value) and reads it back through
 * KeysetManager(20).parseKey.
 */
public final class ParseGcmKeyExample {

    public static void main(String[] args) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        // The tag numbers 1 and 3 must match the fields the parser reads; writeByteArray writes
        // the length prefix itself.
        coded.writeUInt32(1, 0);
        coded.writeByteArray(3, new byte[16]);
        // Without flush, bytes held in the coded stream's buffer may not reach out, so toByteArray
        // could return an incomplete message.
        coded.flush();

        ParsedKey key = new KeysetManager(20).parseKey(new SerializedKey(
                KeysetManager.AES_GCM_TYPE_URL, ByteString.copyFrom(out.toByteArray()),
                OutputPrefixType.TINK, 1234));
        GcmParameters parameters = (GcmParameters) key.parameters;
        System.out.println("key size " + parameters.keySize + ", IV size " + parameters.ivSize
                + ", tag size " + parameters.tagSize + ", variant " + parameters.variant
                + ", id " + key.id);
    }

}
