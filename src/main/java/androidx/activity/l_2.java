/*
 * Static helpers that do small fixed steps. Some join strings. One appends a simple class name, a
 * message or a delimiter to a caller's builder. One writes a list header to a Parcel. One
 * registers an algorithm alias on a configurable provider. One mixes a string hash, and one throws
 * unless its argument is null.
 */
package androidx.activity;

import android.os.Parcel;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import kotlin.reflect.KClass;

public final class l_2 {
    public static String c(String firstPart, String secondPart) {
        return firstPart + secondPart;
    }

    public static String d(String firstPart, boolean secondPart, String thirdPart) {
        return firstPart + secondPart + thirdPart;
    }

    public static String e(KClass kClass, StringBuilder stringBuilder, String delimiter) {
        stringBuilder.append((Object) kClass.getSimpleName());
        stringBuilder.append(delimiter);
        return stringBuilder.toString();
    }

    /**
     * Writes the header and then the element count, and hands back the iterator so the caller can
     * write each element after them; a reader must consume them in that same order.
     */
    public static Iterator f(Parcel parcel, int header, List list) {
        parcel.writeInt(header);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static void h(String mdKey, String value, ConfigurableProvider configurableProvider, String algorithmName, org.bouncycastle.asn1.ASN1ObjectIdentifier spec) {
        // The registered value is the plain concatenation of mdKey and value, so "ab" comes from
        // "a" and "b".
        configurableProvider.addAlgorithm(algorithmName, spec, mdKey + value);
    }

    public static String b(IOException e, StringBuilder stringBuilder) {
        stringBuilder.append(e.getMessage());
        return stringBuilder.toString();
    }

    public static int a(String baseString, int hash, int factor) {
        // Int arithmetic wraps on overflow; for example "a" hashes to 97, so a("a", 1, 31) gives
        // (97 + 1) * 31 = 3038.
        return (baseString.hashCode() + hash) * factor;
    }

    // Throws when obj is not null.
    public static void g(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
