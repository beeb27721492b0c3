/*
 * Models an inclusive Int range whose bounds come from the progression's first and last; a range
 * is empty when start is greater than endInclusive, as in EMPTY.
 */
package ranges

/**
 * A range of values of type `Int`.
 */
public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), RangeBounds<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    fun contains(value: Int): Boolean = start <= value && value <= endInclusive

    /**
     * Any two empty ranges are equal whatever their bounds, so hashCode returns -1 for every empty
     * range.
     */
    override  fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    override  fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * start + endInclusive)

    override  fun isEmpty(): Boolean = start > endInclusive

    override fun toString(): String = "$start..$endInclusive"

    public companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
