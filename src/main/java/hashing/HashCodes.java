package hashing;

/**
 * The generated models' hash fold: the values after the seed alternate between a multiplier and an
 * addend (seed * 31 + 0, then * 31 ...), one step for each of a model's listener slots.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int seed, int... steps) {
        int result = seed;
        for (int i = 0; i < steps.length; i++) {
            result = i % 2 == 0 ? result * steps[i] : result + steps[i];
        }
        return result;
    }
}
