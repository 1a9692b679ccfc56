/*
 * Gathers failure helpers. fail raises GeneralSecurityException carrying the given message.
 */
package errors;

import java.security.GeneralSecurityException;

public final class SecurityErrors {

    private SecurityErrors() {
    }

    /**
     * Always throws.
     */
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

}
