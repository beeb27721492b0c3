package ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Shows the server's marked-up text: each part between a pair of "**" is set bold, and the marks
 * are dropped (a social-proof or reshare line, "**Ann** shared this").
 */
fun TextView.applyTextFormatting() {
    val parts = text?.toString()?.split("**") ?: return
    if (parts.size < 3) return
    val formatted = SpannableStringBuilder()
    parts.forEachIndexed { index, part ->
        val start = formatted.length
        formatted.append(part)
        // Odd parts lie between an opening and a closing mark; a last part with no closing mark stays plain.
        if (index % 2 == 1 && index < parts.size - 1) {
            formatted.setSpan(StyleSpan(Typeface.BOLD), start, formatted.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = formatted
}
