package android.support.v4.media;

/** The compiler's string-building helper: a StringBuilder that starts with the given text. */
public final class b_2 {
    public static StringBuilder f(String start) {
        return new StringBuilder(start);
    }
}
