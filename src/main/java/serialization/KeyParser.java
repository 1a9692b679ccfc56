/*
 * Turns one serialized key into a ParsedKey, or throws if it cannot.
 */
package serialization;

public interface KeyParser {

    keys.ParsedKey parseKey(SerializedKey proto) throws java.security.GeneralSecurityException;

}
