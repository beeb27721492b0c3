package pg

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** This text with its first [end] characters (the sender's name) in bold, as a chat row shows it. */
@Suppress("UNUSED_PARAMETER")
fun CharSequence.highlightName(context: Context, end: Int): CharSequence =
    SpannableString(this).apply { setSpan(StyleSpan(Typeface.BOLD), 0, end.coerceAtMost(length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
