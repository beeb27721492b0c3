package ixredex;

import java.util.Comparator;

/**
 * offset comparator class
 *
 */
public final class OffsetComparator implements Comparator {
    /**
     * this method compares two offset values
     *
     * @param o1 the first offset
     * @param o2 the second offset
     * @return integer number refer to the big between the two offsets
     */
    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be Offset instances or the casts throw.
        Offset offset1 = (Offset) o1;
        Offset offset2 = (Offset) o2;
        // Orders the same way as Offset.compareTo.
        return offset1.compareMagnitude(offset2);
    }
}
