/*
 * Wraps a copy of the given ints as a value; its parser reads a big-endian int count, then that
 * many ints.
 */
package intarrays

import values.ValueBase
import ranges.IntRange
import java.io.DataInputStream
import java.io.InputStream

/**
 * Value implementation that holds a one dimensional array of integers
 */
class IntArrayValue(vararg values: Int) : ValueBase(values.copyOf()) {

    companion object {
        val PARSER = IntArrayValue.Parser()
        val DEFAULT = IntArrayValue(1, 0, 7)
        val EMPTY = IntArrayValue()
    }

    class Parser {
        fun parse(stream: InputStream): IntArrayValue {
            val n = DataInputStream(stream)

            val length = n.readInt()
            // With a count of 3, the range 1..3 drives three readInt calls.
            val values = IntRange(1, length).map { n.readInt() }.toIntArray()

            return IntArrayValue(*values)
        }
    }
}
