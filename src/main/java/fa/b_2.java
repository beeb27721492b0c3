package fa;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks, as compiled code calls them.
 */
public final class b_2 {
    private b_2() {
    }

    public static void s(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void r(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
