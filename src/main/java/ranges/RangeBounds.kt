package ranges

/**
 * A range of values of type `T`.
 */
public interface RangeBounds<T : Comparable<T>> {
    /**
     * The minimum value in the range.
     */
    public val start: T

    /**
     * The maximum value in the range.
     */
    public val endInclusive: T
}
