package ranges

/**
 * A closed range of values of type `T`.
 */
public interface ClosedRange<T: Comparable<T>> : RangeBounds<T> {

    /**
     * Checks if the range is empty.
     */
    public fun isEmpty(): Boolean
    public fun isClosed(): Boolean
}
