package ranges

import java.util.NoSuchElementException
import r10.r_2

/**
 * An iterator over a progression of values of type `Long`.
 * @property step the number by which the value is incremented on each step.
 */
class LongRangeIterator(start: Long, private val last: Long, private val step: Long) : r_2() {

    private var hasMore: Boolean = if (step > 0) start <= last else start >= last
    private var next: Long = if (hasMore) start else last

    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun a(): Long {
        val value = next
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
            return value
        }else {
            next = step + value
            return value
        }
    }
}
