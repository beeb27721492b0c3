package app.logging;

import android.net.Uri;

/**
 * Only adds parameters that have a value.
 */
public final class QueryParams {
    /**
     * Appends a parameter value to a builder if the value is non-null. The value is converted
     * to string form using {@link Object#toString()}.
     */
    public static void appendIfNotNull(Uri.Builder builder,
                                       String param,
                                       Object value) {
        // A null value adds no parameter at all, not an empty one.
        if (value == null) {
            return;
        }

        String strValue = value.toString();
        if (strValue == null) {
            return;
        }

        builder.appendQueryParameter(param, strValue);
    }
}
