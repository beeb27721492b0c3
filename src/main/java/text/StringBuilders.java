package text;

/**
 * A StringBuilder that starts with the given text, as compiled string templates make one.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder create(String start) {
        return of(start);
    }

    public static StringBuilder newBuilder(String start) {
        return of(start);
    }

    public static StringBuilder builder(String start) {
        return of(start);
    }

    public static StringBuilder builderOf(String start) {
        return of(start);
    }

    public static StringBuilder newBuilderWithString(String start) {
        return of(start);
    }
}
