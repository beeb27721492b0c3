package ranges

import app.oblanex.k0_2

/**
 * A progression of values of type `Long`.
 * @property step the number by which the value is incremented on each step.
 */
public open class LongProgression(start: Long, end: Long) : Iterable<Long> {
    public val start: Long = start
    // last value reachable from start in steps of one
    public val endInclusive: Long = when {
        start < end -> {
            end - k0_2.V(k0_2.V(end, 1L) - k0_2.V(start, 1L), 1L)
        }
        else -> {
            end
        }
    }
    public val step: Long = 1L

    override fun iterator(): Iterator<Long> = LongRangeIterator(start, endInclusive, step)
}
