package hashing;

/**
 * The hash chain compiled Epoxy models use: start from the first value, then for each
 * multiplier and addend that follow, multiply and add.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int... values) {
        int result = values[0];
        for (int i = 1; i < values.length; i += 2) {
            result *= values[i];
            if (i + 1 < values.length) {
                result += values[i + 1];
            }
        }
        return result;
    }

    public static int hash(int... values) {
        return combine(values);
    }

    public static int combineHash(int... values) {
        return combine(values);
    }
}
