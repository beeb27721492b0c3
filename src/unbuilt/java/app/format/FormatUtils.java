/*
 * Static helpers that append string pieces to a StringBuilder, read a boolean from a BooleanSource
 * at an index and fail with a message when that boolean is null, and combine an OffsetDateTime
 * hash with an offset and a factor.
 */
package app.format;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

import flags.Flags.BooleanSource;

public final class FormatUtils {
    public static StringBuilder buildString(String first, int number, String second, String third, String fourth) {
        return new StringBuilder()
                .append(first)
                .append(number)
                .append(second)
                .append(third)
                .append(fourth);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Intrinsics throws with the given message when value is null, so the unboxing below only ever
     * sees a non-null Boolean.
     */
    public static boolean requireFlag(BooleanSource source, int index, String message) {
        Boolean value = source.get(index);
        Intrinsics.checkNotNullExpressionValue(value, message);
        return value.booleanValue();
    }

    /**
     * The int arithmetic wraps silently on overflow; for example, hash 10, offset 3 and factor 31
     * give (10 + 3) * 31 = 403.
     */
    public static int hashTime(OffsetDateTime time, int offset, int factor) {
        return (time.hashCode() + offset) * factor;
    }
}
