/*
 * Feeds hand-built protobuf key messages through KeysetManager.parseKey and checks the parsed
 * parameters, key bytes and ids for each AEAD key type. message and key build the bytes,
 * ctrHmacKey nests the AES-CTR-HMAC layout, and parse wraps the result in a SerializedKey for a
 * manager built from a given number. Further tests cover an unknown type URL, the prefix types,
 * field values that must be refused, and bytes that do not parse at all.
 */
package app.keyset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import aead.ChaChaPolyKey;
import aead.CtrHmacParameters;
import aead.EaxParameters;
import aead.GcmParameters;
import aead.GcmSivParameters;
import aead.HashTypes;
import aead.Variant;
import aead.XChaChaPolyKey;
import keys.ParsedKey;
import proto.OutputPrefixType;
import serialization.SerializedKey;

@RunWith(RobolectricTestRunner.class)
public class KeysetManagerParseKeyTest {

    /**
     * The proto number of SHA256 in HashType.
     */
    private static final int SHA256 = 3;

    /** Pairs of field number and value: an Integer is written as a varint, a byte[] as bytes. */
    static byte[] message(Object... fields) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        // Walks the arguments in pairs. An odd argument count reads past the end and throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] instanceof Integer) {
                // Writes a varint field, so message(1, 12) writes field 1 with the value 12.
                coded.writeUInt32((Integer) fields[i], (Integer) fields[i + 1]);
            } else {
                // Any value that is not an Integer is cast to byte[], so nested messages are
                // passed as the bytes returned by an inner call.
                coded.writeByteArray((Integer) fields[i], (byte[]) fields[i + 1]);
            }
        }
        // flush moves the buffered bytes into out. Without it, toByteArray could miss the tail.
        coded.flush();
        return out.toByteArray();
    }

    static byte[] key(int size) {
        byte[] key = new byte[size];
        // Each byte equals the size, so key(16) and key(32) differ in content as well as length,
        // and the asserts catch keys swapped between fields.
        Arrays.fill(key, (byte) size);
        return key;
    }

    /**
     * Outer field 1 is the version. Field 2 is an AesCtrKey with only its key at field 3. Field 3
     * is an HmacKey with params at field 2 (hash at 1, tag size at 2) and its key at field 3.
     */
    static byte[] ctrHmacKey(int version, int aesKeySize, int hmacKeySize, int tagSize, int hash)
            throws IOException {
        return message(1, version,
                2, message(3, key(aesKeySize)),
                3, message(2, message(1, hash, 2, tagSize), 3, key(hmacKeySize)));
    }

    static ParsedKey parse(int variant, String typeUrl, byte[] value, OutputPrefixType prefix,
            Integer id) throws GeneralSecurityException {
        // Each call builds a fresh manager, so no state carries over between cases.
        return new KeysetManager(variant).parseKey(
                new SerializedKey(typeUrl, ByteString.copyFrom(value), prefix, id));
    }

    @Test
    public void readsAesCtrHmacAeadKey() throws Exception {
        // Version 0, a 16-byte AES key, a 32-byte HMAC key, a 10-byte tag and SHA256, with the
        // TINK prefix and id 42.
        ParsedKey key = parse(18, KeysetManager.AES_CTR_HMAC_AEAD_TYPE_URL,
                ctrHmacKey(0, 16, 32, 10, SHA256), OutputPrefixType.TINK, 42);
        CtrHmacParameters parameters = (CtrHmacParameters) key.parameters;
        assertEquals(16, parameters.aesKeySize);
        assertEquals(32, parameters.hmacKeySize);
        // A tag size of 10 is accepted here, while refusesBadFields shows 9 refused.
        assertEquals(10, parameters.tagSize);
        assertEquals(HashTypes.SHA256, parameters.hashType);
        assertEquals(Variant.AES_CTR_HMAC_TINK, parameters.variant);
        // The AES bytes must land in keyMaterial and the HMAC bytes in hmacKeyMaterial.
        assertArrayEquals(key(16), key.keyMaterial.value.array);
        assertArrayEquals(key(32), key.hmacKeyMaterial.value.array);
        assertEquals(Integer.valueOf(42), key.id);
    }

    @Test
    public void readsAesEaxKey() throws Exception {
        // IV size 12 in the params, a 24-byte key, and the RAW prefix.
        ParsedKey key = parse(19, KeysetManager.AES_EAX_TYPE_URL,
                message(2, message(1, 12), 3, key(24)), OutputPrefixType.RAW, 7);
        EaxParameters parameters = (EaxParameters) key.parameters;
        // The key size comes from the length of the key bytes, 24.
        assertEquals(24, parameters.keySize);
        assertEquals(12, parameters.ivSize);
        // The message has no tag field, yet the test expects parseKey to supply 16.
        assertEquals(16, parameters.tagSize);
        assertEquals(Variant.AES_EAX_NO_PREFIX, parameters.variant);
        assertArrayEquals(key(24), key.keyMaterial.value.array);
        assertEquals(Integer.valueOf(7), key.id);
    }

    @Test
    public void readsAesGcmKeySkippingUnknownFields() throws Exception {
        // Field 2 as bytes and field 9 as a varint are extra. WireMessage keeps them unread, so
        // the result matches a message that holds only the key.
        ParsedKey key = parse(20, KeysetManager.AES_GCM_TYPE_URL,
                message(2, new byte[] {1, 2}, 3, key(32), 9, 5), OutputPrefixType.TINK, 42);
        GcmParameters parameters = (GcmParameters) key.parameters;
        assertEquals(32, parameters.keySize);
        // Neither the IV size nor the tag size is in the message, so 12 and 16 are expected as
        // fixed values.
        assertEquals(12, parameters.ivSize);
        assertEquals(16, parameters.tagSize);
        assertEquals(Variant.AES_GCM_TINK, parameters.variant);
        assertArrayEquals(key(32), key.keyMaterial.value.array);
        assertEquals(Integer.valueOf(42), key.id);
    }

    @Test
    public void readsAesGcmSivKey() throws Exception {
        ParsedKey key = parse(21, KeysetManager.AES_GCM_SIV_TYPE_URL,
                message(3, key(16)), OutputPrefixType.TINK, null);
        GcmSivParameters parameters = (GcmSivParameters) key.parameters;
        assertEquals(16, parameters.keySize);
        assertEquals(Variant.AES_GCM_SIV_TINK, parameters.variant);
        assertArrayEquals(key(16), key.keyMaterial.value.array);
        assertNull(key.id);
    }

    @Test
    public void readsChaCha20Poly1305Key() throws Exception {
        // The ChaCha key sits at field 2 of its message.
        ParsedKey key = parse(22, KeysetManager.CHACHA20_POLY1305_TYPE_URL,
                message(2, key(32)), OutputPrefixType.RAW, 3);
        // The result is the ChaChaPolyKey subclass, whose parameters field holds the Variant
        // directly.
        assertEquals(ChaChaPolyKey.class, key.getClass());
        assertEquals(Variant.CHACHA20_POLY1305_NO_PREFIX, key.parameters);
        assertArrayEquals(key(32), key.keyMaterial.value.array);
        assertEquals(Integer.valueOf(3), key.id);
    }

    @Test
    public void readsXChaCha20Poly1305KeyForAnyOtherVariant() throws Exception {
        // 13 is none of the numbers used above for the other key types, and the XChaCha key still
        // parses.
        ParsedKey key = parse(13, KeysetManager.XCHACHA20_POLY1305_TYPE_URL,
                message(3, key(32)), OutputPrefixType.TINK, 4);
        assertEquals(XChaChaPolyKey.class, key.getClass());
        assertEquals(Variant.XCHACHA20_POLY1305_TINK, key.parameters);
        assertArrayEquals(key(32), key.keyMaterial.value.array);
        assertEquals(Integer.valueOf(4), key.id);
    }

    @Test
    public void wrongTypeUrlGivesNullAndLogs() throws Exception {
        ShadowLog.clear();
        // These are the numbers used above for the other key types, plus 0. None of them accepts
        // this type URL.
        for (int variant : new int[] {18, 19, 20, 21, 22, 0}) {
            assertNull(parse(variant, "type.googleapis.com/google.crypto.tink.HmacKey",
                    message(3, key(32)), OutputPrefixType.TINK, 1));
        }
        // Each call logs one line, so there are six in all under the KeysetManager tag. Clearing
        // the log at the start keeps earlier lines out of the count.
        assertEquals(6, ShadowLog.getLogsForTag("KeysetManager").size());
    }

    @Test
    public void legacyAndCrunchyBothGiveCrunchy() throws Exception {
        for (OutputPrefixType prefix : new OutputPrefixType[] {OutputPrefixType.LEGACY,
                OutputPrefixType.CRUNCHY}) {
            // Both prefixes must give the same crunchy variant.
            assertEquals(Variant.XCHACHA20_POLY1305_CRUNCHY, parse(0,
                    KeysetManager.XCHACHA20_POLY1305_TYPE_URL, message(3, key(32)), prefix, 1)
                    .parameters);
        }
    }

    @Test
    public void refusesBadFields() throws Exception {
        String ctrHmac = KeysetManager.AES_CTR_HMAC_AEAD_TYPE_URL;
        OutputPrefixType tink = OutputPrefixType.TINK;
        // Each entry differs from a valid key in one value: version 1, a 20-byte AES key, a
        // 15-byte HMAC key, tag size 9, or hash 0 (UNKNOWN_HASH).
        byte[][] badCtrHmacKeys = {
                ctrHmacKey(1, 16, 32, 16, SHA256),
                ctrHmacKey(0, 20, 32, 16, SHA256),
                ctrHmacKey(0, 16, 15, 16, SHA256),
                ctrHmacKey(0, 16, 32, 9, SHA256),
                ctrHmacKey(0, 16, 32, 16, 0),
        };
        for (byte[] bad : badCtrHmacKeys) {
            assertThrows(GeneralSecurityException.class, () -> parse(18, ctrHmac, bad, tink, 1));
        }
        // An IV size of 8 is refused even with a valid 16-byte key.
        assertThrows(GeneralSecurityException.class, () -> parse(19,
                KeysetManager.AES_EAX_TYPE_URL, message(2, message(1, 8), 3, key(16)), tink, 1));
        // A 20-byte AES-GCM key is refused.
        assertThrows(GeneralSecurityException.class, () -> parse(20,
                KeysetManager.AES_GCM_TYPE_URL, message(3, key(20)), tink, 1));
        // A 24-byte AES-GCM-SIV key is refused, though a 16-byte one is read.
        assertThrows(GeneralSecurityException.class, () -> parse(21,
                KeysetManager.AES_GCM_SIV_TYPE_URL, message(3, key(24)), tink, 1));
        // A 16-byte ChaCha key fails the 32-byte check.
        assertThrows(GeneralSecurityException.class, () -> parse(22,
                KeysetManager.CHACHA20_POLY1305_TYPE_URL, message(2, key(16)), tink, 1));
        // The key is valid, so only UNKNOWN_PREFIX makes this call fail.
        assertThrows(GeneralSecurityException.class, () -> parse(0,
                KeysetManager.XCHACHA20_POLY1305_TYPE_URL, message(3, key(32)),
                OutputPrefixType.UNKNOWN_PREFIX, 1));
    }

    @Test
    public void bytesThatAreNoMessageFailParsing() {
        // A single byte that is not a whole message must surface as GeneralSecurityException, not
        // as the protobuf exception.
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> parse(20,
                KeysetManager.AES_GCM_TYPE_URL, new byte[] {(byte) 0xff}, OutputPrefixType.TINK, 1));
        // The message names the key message type that failed to parse.
        assertEquals("Parsing AesGcmKey failed", e.getMessage());
        // A broken nested message fails while the outer one is read.
        e = assertThrows(GeneralSecurityException.class, () -> parse(18,
                KeysetManager.AES_CTR_HMAC_AEAD_TYPE_URL, message(2, new byte[] {0x1a}),
                OutputPrefixType.TINK, 1));
        // The outer type's name is reported even though the fault lies in the nested bytes.
        assertEquals("Parsing AesCtrHmacAeadKey failed", e.getMessage());
    }

}
