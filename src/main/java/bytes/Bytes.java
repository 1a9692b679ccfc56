/*
 * Wraps a byte array and reports the array's length as its size.
 */
package bytes;

public final class Bytes {

    /**
     * Public and shared with the caller, so writes through either reference are seen by every
     * holder.
     */
    public final byte[] array;

    private Bytes(byte[] array) {
        this.array = array;
    }

    /**
     * Keeps the array itself, not a copy.
     */
    public static Bytes wrap(byte[] array) {
        return new Bytes(array);
    }

    public int size() {
        return array.length;
    }

}
