package filter

import android.text.InputFilter
import android.text.Spanned

/** Drops the [excluded] characters from what is typed or pasted. */
class ExcludedCharactersInputFilter(private val excluded: Set<Char>) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filterNot { it in excluded }
        return if (kept.length == end - start) null else kept
    }
}
