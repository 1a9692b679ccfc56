/*
 * Turns serialized AEAD key records into parsed keys and picks key storage and binding classes,
 * with the variant code fixed at construction deciding what each instance method does. parseKey
 * matches the record's type URL to its variant, decodes the protobuf payload, rejects versions
 * other than 0 and, for AES keys, sizes outside the accepted sets, maps the output prefix type to
 * a Variant and builds the key. createStore and createPrimitive each test one code and otherwise
 * fall back to keystore.SecureKeyStorage or SecureStorageBinding. Eleven static methods only build
 * a message and throw; getSocModel and asTransaction pass values through, and apply returns its
 * input.
 */
package app.keyset;

import android.content.Context;
import android.view.SurfaceControl;

import keys.KeyBinding;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import params.CtrHmacParametersBuilder;

import keystore.SecureStorageBinding;

import aead.ChaChaPolyKey;
import aead.CtrHmacParameters;
import aead.EaxParameters;
import aead.GcmParameters;
import aead.GcmSivParameters;
import aead.HashTypes;
import aead.Variant;
import aead.XChaChaPolyKey;

import java.io.IOException;

import serialization.KeyParser;
import serialization.SerializedKey;

import errors.SecurityErrors;

import proto.AesCtrHmacAeadKeyProto;
import proto.AesEaxKeyProto;
import proto.AesGcmKeyProto;
import proto.AesGcmSivKeyProto;
import proto.ChaChaPolyKeyProto;
import proto.OutputPrefixType;
import proto.XChaChaPolyKeyProto;

public final class KeysetManager
    implements function.Mapper, KeyParser {

    /**
     * parseKey compares these with String.equals, so a URL must match exactly, case included: 18
     * expects AES_CTR_HMAC_AEAD_TYPE_URL, 19 AES_EAX, 20 AES_GCM, 21 AES_GCM_SIV, 22
     * CHACHA20_POLY1305, and every other code XCHACHA20_POLY1305.
     */
    public static final String XCHACHA20_POLY1305_TYPE_URL =
            "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";

    public static final String CHACHA20_POLY1305_TYPE_URL =
            "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

    public static final String AES_GCM_TYPE_URL =
            "type.googleapis.com/google.crypto.tink.AesGcmKey";

    public static final String AES_EAX_TYPE_URL =
            "type.googleapis.com/google.crypto.tink.AesEaxKey";

    public static final String AES_GCM_SIV_TYPE_URL =
            "type.googleapis.com/google.crypto.tink.AesGcmSivKey";

    public static final String AES_CTR_HMAC_AEAD_TYPE_URL =
            "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";

    /**
     * Selects behavior in each instance method: 11 changes createStore, 13 changes
     * createPrimitive, and 18 to 22 pick a parseKey branch; since it is final, one instance keeps
     * one behavior.
     */
    public final int variant;

    public KeysetManager(int variant){
        this.variant=variant;
    }

    /**
     * Identity mapping: the very reference passed in comes back, so null stays null and nothing is
     * copied.
     */
    @Override
    public Object apply(Object ins){
        return ins;
    }

    /**
     * Variant 13 builds a KeyBinding from the context and storage. Every other variant builds a
     * SecureStorageBinding, which must be a KeyBinding subtype to be returned here.
     */
    public KeyBinding createPrimitive(Context context, common.KeyStorage key)
            throws Exception {
        if (13 == this.variant) {
            return new KeyBinding(context, key);
        }
        return new SecureStorageBinding(context, key);
    }

    /**
     * Only code 11 yields a plain common.KeyStorage; every other code, including 13 and 18 to 22,
     * yields keystore.SecureKeyStorage. Nothing is caught, so any checked exception from either
     * constructor reaches the caller.
     */
    public common.KeyStorage createStore(
            Context context)
            throws java.io.IOException,
            java.security.InvalidAlgorithmParameterException,
            java.security.KeyStoreException,
            java.security.NoSuchAlgorithmException,
            java.security.NoSuchProviderException,
            java.security.UnrecoverableKeyException,
            java.security.cert.CertificateException {
        if (11 == this.variant) {
            return new common.KeyStorage(context);
        }

        return new keystore.SecureKeyStorage(context);
    }

    /**
     * A mismatched type URL logs with logging.Logs.info and returns null instead of throwing, so
     * callers must check for null. A key version other than 0, or an out-of-range size, throws
     * GeneralSecurityException or its subclass InvalidAlgorithmParameterException.
     */
    @Override
    public keys.ParsedKey parseKey(
            SerializedKey proto)
            throws java.security.GeneralSecurityException {
        // Dispatch order: 18 AES-CTR-HMAC, 19 AES-EAX, 20 AES-GCM, 21 AES-GCM-SIV, 22
        // ChaCha20-Poly1305; every other value, such as 0, 11 or 13, falls through to the
        // XChaCha20-Poly1305 branch at the end.
        if (18 == this.variant) {
            // The URL is checked before any decoding, so a record of the wrong type never has its
            // payload read.
            if (!proto.typeUrl.equals(AES_CTR_HMAC_AEAD_TYPE_URL)) {
                logging.Logs.info(
                        "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                return null;
            }
            try {
                // The empty extension registry resolves no extensions; malformed bytes raise
                // InvalidProtocolBufferException, which the catch below turns into a
                // SecurityErrors.fail call.
                AesCtrHmacAeadKeyProto aesCtrHmacAeadKey =
                        AesCtrHmacAeadKeyProto.parseFrom(proto.value,
                                ExtensionRegistryLite.getEmptyRegistry());
                // The version test runs before the size checks, so a version 1 key with a bad AES
                // size reports the version error.
                if (aesCtrHmacAeadKey.getVersion() != 0) {
                    throw new java.security.GeneralSecurityException("Only version 0 keys are accepted");
                }
                CtrHmacParametersBuilder builder =
                        new CtrHmacParametersBuilder();
                // Placeholder only: the prefix switch below either overwrites this value or
                // throws, so it never reaches build().
                builder.variant = Variant.AES_CTR_HMAC_NO_PREFIX;
                // The AES key size is the byte length of the stored key; for example 32 bytes
                // passes as size 32, while 20 bytes throws.
                int aesKeySize = aesCtrHmacAeadKey.getAesCtrKey().getKeyValue().size();

                if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
                    throw new java.security.InvalidAlgorithmParameterException(
                            String.format(
                                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                    aesKeySize));

                }
                builder.aesKeySize = aesKeySize;

                int hmacKeySize = aesCtrHmacAeadKey.getHmacKey().getKeyValue().size();

                // Only a lower bound applies here: a 15-byte HMAC key throws, while 16 or 64 bytes
                // are accepted unchanged.
                if (hmacKeySize < 16) {
                    throw new java.security.InvalidAlgorithmParameterException(
                            String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes",hmacKeySize)
                            );

                }
                builder.hmacKeySize = hmacKeySize;
                // The tag size comes from the HMAC params, not the key bytes; a value of 9 throws
                // plain GeneralSecurityException rather than the
                // InvalidAlgorithmParameterException used for key sizes.
                int tagSize = aesCtrHmacAeadKey.getHmacKey().getParams().getTagSize();
                if (tagSize < 10) {
                    throw new java.security.GeneralSecurityException(
                            String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                                    tagSize));

                }
                builder.tagSize = tagSize;

                // The hash type is converted from the HMAC params by HashTypes.fromProto and is
                // not checked in this method.
                builder.hashType = HashTypes.fromProto(
                        aesCtrHmacAeadKey.getHmacKey().getParams().getHash());
                OutputPrefixType outputPrefixType = proto.outputPrefixType;
                // 按 OutputPrefixType 的序号选取 variant
                switch (outputPrefixType.ordinal()) {
                    // Ordinal 1 gives AES_CTR_HMAC_TINK; ordinals 2 and 4 both give
                    // AES_CTR_HMAC_CRUNCHY, so those two prefix types become the same variant.
                    case 1:
                        builder.variant = Variant.AES_CTR_HMAC_TINK;
                        break;
                    case 2:
                    case 4:
                        builder.variant = Variant.AES_CTR_HMAC_CRUNCHY;
                        break;
                    case 3:
                        builder.variant = Variant.AES_CTR_HMAC_NO_PREFIX;
                        break;
                    // Ordinal 0 and any ordinal above 4 end here; the message shows getNumber(),
                    // which need not equal the ordinal the switch tested.
                    default:
                        throw new java.security.GeneralSecurityException(
                                "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());

                }

                // build() runs only after the three sizes, the hash type and the variant have
                // passed the checks above.
                CtrHmacParameters parameters =
                       builder.build();
                // The key builder takes the finished parameters, both secrets and the record's key
                // id before build().
                keybuilder.CtrHmacKeyBuilder keyBuilder =
                        new keybuilder.CtrHmacKeyBuilder();

                keyBuilder.parameters = parameters;

                // The AES and HMAC keys are wrapped as separate SecretValue objects, each with the
                // code 9 that every branch of this method uses.
                byte[] byteStr =
                        aesCtrHmacAeadKey.getAesCtrKey().getKeyValue().toByteArray();
                keyBuilder.aesKey = new secret.SecretValue(9, bytes.Bytes.wrap(byteStr));

                byte[] byteStrHmac =
                        aesCtrHmacAeadKey.getHmacKey().getKeyValue().toByteArray();
                keyBuilder.hmacKey = new secret.SecretValue(9,
                        bytes.Bytes.wrap(byteStrHmac));

                // The key id comes from the outer SerializedKey record, not from the decoded
                // payload.
                keyBuilder.keyId = proto.keyId;

                return keyBuilder.build();
            } catch (InvalidProtocolBufferException e) {
                // Only InvalidProtocolBufferException is caught here, and null is returned if
                // SecurityErrors.fail returns normally.
                SecurityErrors.fail("Parsing AesCtrHmacAeadKey failed");
                return null;
            }
        } else if (19 == this.variant) {
            // Same pattern as the CTR-HMAC branch: a wrong URL logs and returns null before
            // decoding.
            if (!proto.typeUrl.equals(AES_EAX_TYPE_URL)) {
                logging.Logs.info("Wrong type URL in call to AesEaxParameters.parseParameters");
                return null;
            }

            try {
                AesEaxKeyProto aesEaxKey = AesEaxKeyProto.parseFrom(
                        proto.value, ExtensionRegistryLite.getEmptyRegistry());
                if (aesEaxKey.getVersion() != 0) {
                    throw new java.security.GeneralSecurityException("Only version 0 keys are accepted");
                }
                // Placeholder: the switch below always replaces it or throws.
                Variant variant =
                        Variant.AES_EAX_NO_PREFIX;

                // Same AES sizes as CTR-HMAC: 16, 24 or 32 bytes; 24 passes here though the
                // GCM-SIV branch rejects it.
                int keySize = aesEaxKey.getKeyValue().size();
                if (keySize != 16
                    && keySize != 24
                    && keySize != 32){
                    throw new java.security.InvalidAlgorithmParameterException(
                            String.format(
                                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                    keySize));

                }
                // The IV size is read from the stored params, not derived from the key; 12 and 16
                // pass, while 8 throws GeneralSecurityException.
                int ivSize = aesEaxKey.getParams().getIvSize();
                if (ivSize != 12  && ivSize != 16){
                    throw new java.security.GeneralSecurityException(
                            String.format(
                                    "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                                    ivSize)
                            );

                }

                OutputPrefixType outputPrefixType = proto.outputPrefixType;
                // 按 OutputPrefixType 的序号选取 variant
                switch (outputPrefixType.ordinal()) {
                    // Ordinals map as in the other branches: 1 to AES_EAX_TINK, 2 and 4 to
                    // AES_EAX_CRUNCHY, 3 to AES_EAX_NO_PREFIX.
                    case 1:
                        variant = Variant.AES_EAX_TINK;
                        break;
                    case 2:
                    case 4:
                        variant = Variant.AES_EAX_CRUNCHY;
                        break;
                    case 3:
                        variant = Variant.AES_EAX_NO_PREFIX;
                        break;
                    // Ordinal 0 or above 4 throws here, before any key object is built.
                    default:
                        throw new java.security.GeneralSecurityException(
                                "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());

                }
                // The third argument is the fixed value 16 rather than anything read from the
                // payload; the key size and IV size come from the checks above.
                EaxParameters parameters =
                        new EaxParameters(keySize, ivSize, 16, variant);
                // KeyBinding is built with 13 here, 14 for GCM and 15 for GCM-SIV, and finished with
                // buildEaxKey(), buildGcmKey() and buildGcmSivKey() respectively. Each code stays
                // paired with its own finishing call.
                KeyBinding keyBuilder =
                        new KeyBinding(13);


                keyBuilder.parameters = parameters;
                // The raw key bytes become the single key material, using the same SecretValue
                // code 9.
                byte[] byteStr = aesEaxKey.getKeyValue().toByteArray();
                keyBuilder.keyMaterial = new secret.SecretValue(9, bytes.Bytes.wrap(byteStr));
                keyBuilder.id = proto.keyId;

                return keyBuilder.buildEaxKey();
            } catch (InvalidProtocolBufferException e) {
                SecurityErrors.fail("Parsing AesEaxKey failed");
                return null;
            }
        } else if(20 == this.variant) {
            if (!proto.typeUrl.equals(AES_GCM_TYPE_URL)) {
                logging.Logs.info("Wrong type URL in call to AesGcmParameters.parseParameters");
                return null;
            }

            try {
                AesGcmKeyProto aesGcmKey = AesGcmKeyProto.parseFrom(proto.value,
                        ExtensionRegistryLite.getEmptyRegistry());
                if (aesGcmKey.getVersion() != 0) {
                    throw new java.security.GeneralSecurityException("Only version 0 keys are accepted");
                }

                Variant variant = Variant.AES_GCM_NO_PREFIX;

                // AES-GCM accepts 16, 24 or 32 bytes; any other length throws
                // InvalidAlgorithmParameterException before the prefix type is looked at.
                int keySize = aesGcmKey.getKeyValue().size();
                if (keySize != 16
                    && keySize != 24
                    && keySize != 32){
                    throw new java.security.InvalidAlgorithmParameterException(
                            String.format(
                                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                    keySize));

                }
                OutputPrefixType outputPrefixType = proto.outputPrefixType;
                // 按 OutputPrefixType 的序号选取 variant
                switch (outputPrefixType.ordinal()) {
                    // Ordinal 1 gives AES_GCM_TINK, 2 and 4 give AES_GCM_CRUNCHY, and 3 gives
                    // AES_GCM_NO_PREFIX.
                    case 1:
                        variant = Variant.AES_GCM_TINK;
                        break;
                    case 2:
                    case 4:
                        variant = Variant.AES_GCM_CRUNCHY;
                        break;
                    case 3:
                        variant = Variant.AES_GCM_NO_PREFIX;
                        break;
                    default:
                        throw new java.security.GeneralSecurityException(
                                "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());

                }
                // Unlike the EAX branch, no params are read from the payload: the second and third
                // arguments are the fixed values 12 and 16, and only the key size and variant
                // vary.
                GcmParameters parameters =
                        new GcmParameters(keySize, 12, 16, variant);
                KeyBinding keyBuilder =
                        new KeyBinding(14);



                keyBuilder.parameters = parameters;
                // Key material and id are filled the same way as in the EAX branch.
                byte[] byteStr = aesGcmKey.getKeyValue().toByteArray();
                keyBuilder.keyMaterial = new secret.SecretValue(9, bytes.Bytes.wrap(byteStr));
                keyBuilder.id = proto.keyId;

                return keyBuilder.buildGcmKey();
            } catch (InvalidProtocolBufferException e) {
                SecurityErrors.fail("Parsing AesGcmKey failed");
                return null;
            }
        } else if(21 == this.variant) {
            // The URL test is written the other way round here: a match enters the parse, and a
            // mismatch goes to the else branch that logs and returns null.
            if (proto.typeUrl.equals(AES_GCM_SIV_TYPE_URL)) {
                try {
                    AesGcmSivKeyProto aesGcmSivKey =
                            AesGcmSivKeyProto.parseFrom(proto.value,
                                    ExtensionRegistryLite.getEmptyRegistry());
                    if (aesGcmSivKey.getVersion() != 0) {
                        throw new java.security.GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    Variant variant = Variant.AES_GCM_SIV_NO_PREFIX;
                    int keySize = aesGcmSivKey.getKeyValue().size();
                    // GCM-SIV accepts only 16 or 32 bytes; a 24-byte key, valid for the other AES
                    // branches, throws here.
                    if (keySize != 16 && keySize != 32) {
                        throw new java.security.InvalidAlgorithmParameterException(
                                String.format(
                                        "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                        keySize));

                    }

                    OutputPrefixType outputPrefixType = proto.outputPrefixType;
                    // 按 OutputPrefixType 的序号选取 variant
                    switch (outputPrefixType.ordinal()) {
                        // Ordinal 1 gives AES_GCM_SIV_TINK, 2 and 4 AES_GCM_SIV_CRUNCHY, 3
                        // AES_GCM_SIV_NO_PREFIX; anything else throws.
                        case 1:
                            variant = Variant.AES_GCM_SIV_TINK;
                            break;
                        case 2:
                        case 4:
                            variant = Variant.AES_GCM_SIV_CRUNCHY;
                            break;
                        case 3:
                            variant = Variant.AES_GCM_SIV_NO_PREFIX;
                            break;
                        default:
                            throw new java.security.GeneralSecurityException(
                                    "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());

                    }

                    // Only the key size and variant are passed; nothing else from the payload is
                    // used for GCM-SIV parameters.
                    GcmSivParameters parameters =
                            new GcmSivParameters(keySize, variant);
                    KeyBinding keyBuilder =
                            new KeyBinding(15);


                    keyBuilder.parameters = parameters;
                    byte[] byteStr = aesGcmSivKey.getKeyValue().toByteArray();
                    keyBuilder.keyMaterial = new secret.SecretValue(9, bytes.Bytes.wrap(byteStr));
                    keyBuilder.id = proto.keyId;
                    return keyBuilder.buildGcmSivKey();
                } catch (InvalidProtocolBufferException e) {
                    SecurityErrors.fail("Parsing AesGcmSivKey failed");
                    return null;
                }
            } else {
                logging.Logs.info("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                return null;
            }
        } else if(22 == this.variant){
            // ChaCha20-Poly1305 keys carry no params and no size check in this method; only the
            // version and prefix type are validated before the factory call.
            if (proto.typeUrl.equals(CHACHA20_POLY1305_TYPE_URL)) {
                try {
                    ChaChaPolyKeyProto chaCha20Poly1305Key =
                            ChaChaPolyKeyProto.parseFrom(proto.value,
                                    ExtensionRegistryLite.getEmptyRegistry());
                    if (chaCha20Poly1305Key.getVersion() != 0) {
                        throw new java.security.GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Placeholder: replaced by the switch or bypassed by its throw.
                    Variant variant = Variant.CHACHA20_POLY1305_TINK;
                    OutputPrefixType outputPrefixType = proto.outputPrefixType;
                    // 按 OutputPrefixType 的序号选取 variant
                    switch (outputPrefixType.ordinal()) {
                        // Ordinal 1 gives CHACHA20_POLY1305_TINK, 2 and 4
                        // CHACHA20_POLY1305_CRUNCHY, 3 CHACHA20_POLY1305_NO_PREFIX.
                        case 1:
                            variant = Variant.CHACHA20_POLY1305_TINK;
                            break;
                        case 2:
                        case 4:
                            variant = Variant.CHACHA20_POLY1305_CRUNCHY;
                            break;
                        case 3:
                            variant = Variant.CHACHA20_POLY1305_NO_PREFIX;
                            break;
                        default:
                            throw new java.security.GeneralSecurityException(
                                    "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());

                    }
                    // The key bytes go to ChaChaPolyKey.create whatever their length, together
                    // with the variant and the outer record's key id.
                    byte[] byteStr = chaCha20Poly1305Key.getKeyValue().toByteArray();
                    return ChaChaPolyKey.create(variant,  new secret.SecretValue(9,
                            bytes.Bytes.wrap(byteStr)), proto.keyId);
                } catch (InvalidProtocolBufferException e) {
                    SecurityErrors.fail("Parsing ChaCha20Poly1305Key failed");
                    return null;
                }
            } else {
                logging.Logs.info("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                return null;
            }
        } else {
            // Reached for every variant code outside 18 to 22, so an instance built with 0, 11 or
            // 13 parses XChaCha20-Poly1305 keys here.
            if (proto.typeUrl.equals(XCHACHA20_POLY1305_TYPE_URL)) {
                try {
                    XChaChaPolyKeyProto xChaCha20Poly1305Key =
                            XChaChaPolyKeyProto.parseFrom(proto.value,
                                    ExtensionRegistryLite.getEmptyRegistry());
                    if (xChaCha20Poly1305Key.getVersion() != 0) {
                        throw new java.security.GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    Variant variant = Variant.XCHACHA20_POLY1305_TINK;
                    OutputPrefixType outputPrefixType = proto.outputPrefixType;
                    // 按 OutputPrefixType 的序号选取 variant
                    switch (outputPrefixType.ordinal()) {
                        // Ordinal mapping as above: 1 to XCHACHA20_POLY1305_TINK, 2 and 4 to
                        // CRUNCHY, 3 to NO_PREFIX, anything else throws.
                        case 1:
                            variant = Variant.XCHACHA20_POLY1305_TINK;
                            break;
                        case 2:
                        case 4:
                            variant = Variant.XCHACHA20_POLY1305_CRUNCHY;
                            break;
                        case 3:
                            variant = Variant.XCHACHA20_POLY1305_NO_PREFIX;
                            break;
                        default:
                            throw new java.security.GeneralSecurityException(
                                    "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());

                    }
                    // No length check applies here either; XChaChaPolyKey.create receives the
                    // bytes wrapped with code 9 and the outer key id.
                    byte[] byteStr = xChaCha20Poly1305Key.getKeyValue().toByteArray();
                    return XChaChaPolyKey.create(variant, new secret.SecretValue(9,
                            bytes.Bytes.wrap(byteStr)), proto.keyId);
                } catch (InvalidProtocolBufferException e) {
                    SecurityErrors.fail("Parsing XChaCha20Poly1305Key failed");
                    return null;
                }
            } else {
                logging.Logs.info("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                return null;
            }
        }
    }

    /**
     * Returns the system-on-chip model string straight from android.os.Build, with no caching or
     * fallback.
     */
    public static String getSocModel() {
        return android.os.Build.SOC_MODEL;
    }

    /**
     * Always throws; for example tag 3 and value "x" give the message "Source subfield 3 is
     * present but null: x".
     */
    public static void failNullSubfield(int tag, Object tagValue) {
        throw new IllegalStateException(
                "Source subfield " + tag + " is present but null: " + tagValue);
    }

    /**
     * Always throws IllegalArgumentException whose message is value.toString(); value must be
     * non-null, since a null value makes the toString call itself throw NullPointerException.
     */
    public static void throwIllegalArgument(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * The message is errMsg followed by value, although value comes first in the parameter list:
     * (42, "bad size ") gives "bad size 42".
     */
    public static void throwIoException(Object value ,String errMsg) throws IOException{
        throw new IOException(errMsg + value);
    }

    /**
     * Parts are joined with no separator, so ("got ", 1, 2) gives "got 12"; callers must include
     * any spacing in the arguments.
     */
    public static void throwIllegalStateWithValues(String prefix, Object first, Object second) {
        String errMsg = prefix + first + second;
        throw new IllegalStateException(errMsg);
    }

    /**
     * Concatenates prefix and three values directly, then throws IllegalArgumentException; a null
     * value appears as the text null.
     */
    public static void throwIllegalArgumentWithValues(String prefix, Object first, Object second, Object third) {
        String errMsg = prefix + first + second + third;
        throw new IllegalArgumentException(errMsg);
    }

    /**
     * Same direct concatenation with seven values, so every separator has to be passed as one of
     * the arguments.
     */
    public static void throwIllegalArgumentWithSevenValues(String prefixMsg,Object p0,Object p1,Object p2,Object p3,Object p4,Object p5,Object p6) {
        String errMsg = prefixMsg +p0+p1+p2+p3+p4+p5+p6;
        throw new IllegalArgumentException(errMsg);
    }

    /**
     * Like throwIoException, the message puts errMsg before value despite the parameter order, and
     * the exception is IllegalStateException.
     */
    public static void throwIllegalStateWithMessage(Object value, String errMsg) {
        throw new IllegalStateException(errMsg + value);
    }

    /**
     * Throws a checked GeneralSecurityException built from securityMsg, p0 and p1 joined directly,
     * so callers must declare or catch it.
     */
    public static void throwGeneralSecurity(String securityMsg,Object p0,Object p1) throws java.security.GeneralSecurityException {
        String errorMsg = securityMsg + p0 + p1;
        throw new java.security.GeneralSecurityException(errorMsg);
    }

    /**
     * Appends v to errorMsg, so (16, "Invalid size ") gives "Invalid size 16".
     */
    public static void throwGeneralSecurityWithPrefix(Object v, String errorMsg) throws java.security.GeneralSecurityException {
        errorMsg += v;
        throw new java.security.GeneralSecurityException(errorMsg);
    }

    /**
     * Throws IndexOutOfBoundsException with errorMsg unchanged.
     */
    public static void throwIndexOutOfBounds(String errorMsg) {
        throw new IndexOutOfBoundsException(errorMsg);
    }

    /**
     * Joins prefix, i, p1, j and p3 in that order; ("index ", 5, " of ", 3, "") gives "index 5 of
     * 3".
     */
    public static void throwIndexOutOfBoundsWithValues(String prefix, int i, Object p1, int j, Object p3) {
        String errorMsg = prefix + i + p1 + j + p3;
        throw new IndexOutOfBoundsException(errorMsg);
    }

    /**
     * Plain cast: a null argument comes back as null, and any object that is not a
     * SurfaceControl.Transaction throws ClassCastException.
     */
    public static SurfaceControl.Transaction asTransaction(Object transaction) {
        return (SurfaceControl.Transaction) transaction;
    }

}
