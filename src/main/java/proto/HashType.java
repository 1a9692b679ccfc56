/*
 * Mirrors the protobuf hash enum, with each constant carrying its wire number.
 */
package proto;

public enum HashType {
    UNKNOWN_HASH(0),
    SHA1(1),
    SHA384(2),
    SHA256(3),
    SHA512(4),
    SHA224(5),
    UNRECOGNIZED(-1);

    private final int number;

    HashType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Scans every constant in turn. A number that matches none of them gives UNRECOGNIZED.
     */
    static HashType forNumber(int number) {
        for (HashType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return UNRECOGNIZED;
    }

}
