/*
 * Unrelated static helpers with no shared state: string building, a one-entry encoder map, writing
 * a Parcel map header, dependency lookup and a height calculation.
 */
package app.util2;

import android.graphics.RectF;
import android.os.Parcel;

import java.util.Map;
import java.util.Objects;

public final class EncoderUtils {
    /**
     * Returns the builder's entire content, including anything already in it, followed by the
     * map's string form and then str.
     */
    public static String appendToBuilder(StringBuilder builder, java.util.Map map, String str) {
        builder.append(map);
        builder.append(str);
        return builder.toString();
    }

    public static java.util.HashMap createTypeEncoderMap(Class cls, com.google.firebase.encoders.proto.a_2 encoder) {
        java.util.HashMap hashMap = new java.util.HashMap();
        hashMap.put(cls, encoder);
        return hashMap;
    }

    /**
     * Writes originalSize and then the map's current size as two ints, returning an iterator so
     * the caller can write the entries right after these counts.
     */
    public static java.util.Iterator writeIntAndEntries(Parcel parcel, int originalSize, Map map) {
        parcel.writeInt(originalSize);
        parcel.writeInt(map.size());
        return map.entrySet().iterator();
    }

    public static di.DependencyInitializer obtainDependencyInitializer() {
        // Throws NullPointerException if the provider returns null, before create is called.
        Objects.requireNonNull(di.DependencyProvider.provide());
        return di.DependencyInitializer.create();
    }

    /**
     * For example, a height of 100, a scale of 0.5 and padding of 8 give 58.
     */
    public static float computeScaledHeight(RectF rect, float scale, float bottomPadding) {
        return (rect.height() * scale) + bottomPadding;
    }
}
