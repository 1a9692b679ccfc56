/*
 * Pairs key bytes with a number and keeps both as given.
 */
package secret;

import bytes.Bytes;

public final class SecretValue {

    public final int number;

    public final Bytes value;

    public SecretValue(int number, Bytes value) {
        this.number = number;
        this.value = value;
    }

}
