package ranges

import java.util.NoSuchElementException
import r10.q_2

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
class IntRangeIterator(start: Int, private val last: Int, private val step: Int) : q_2() {
    private var hasMore: Boolean = if (step > 0) start <= last else start >= last
    private var next: Int = if (hasMore) start else last


    override fun hasNext(): Boolean {
        return hasMore
    }


    override fun a(): Int {
        val value = next
        return if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
            value
        }else {
            next += step
            value
        }
    }
}
