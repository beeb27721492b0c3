/*
 * Static helpers that write strings and hash codes. The string helpers append to a builder the
 * caller passes in. mixHash folds ten ints into one multiply-add chain, which the feed models'
 * hashCode methods use.
 */
package app.feed;

import util.SizedCollection;

public final class TextHashUtils {

    /**
     * Returns the whole builder, not only the part appended here, so any text already in sb is
     * part of the result.
     */
    public static String appendClassName(Class<?> clazz, StringBuilder sb, String str) {
        sb.append(clazz.getName());
        sb.append(str);
        return sb.toString();
    }

    public static String concatMixed(String s1, int n1, String s2, int n2, String s3) {
        return s1 + n1 + s2 + n2 + s3;
    }

    public static String appendSize(SizedCollection collection, StringBuilder sb) {
        sb.append(collection.size());
        return sb.toString();
    }

    public static void appendStringsAndBoolean(StringBuilder sb, String s1, String s2, boolean b1, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(b1);
        sb.append(s3);
    }

    public static void appendBooleanPair(StringBuilder sb, boolean b1, String s1, boolean b2, String s2) {
        sb.append(b1);
        sb.append(s1);
        sb.append(b2);
        sb.append(s2);
    }

    /**
     * Evaluated from the inside out in wrapping int arithmetic; the arguments (h, 31, 0, 31, 0,
     * 31, 0, 31, 0, 31) give h * 31^5, so h = 1 gives 28629151.
     */
    public static int mixHash(int n1, int s1, int s2, int r1, int r2, int prime1, int prime2,
                              int prime3, int i1, int i2) {
        return (((((n1 * s1 + s2) * r1 + r2) * prime1 + prime2) * prime3 + i1) * i2);
    }
}
