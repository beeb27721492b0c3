package spannable

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import app.ui.feed.TypefaceSpan
import util.resolveColor

/** This text with [part] (where it first occurs) set in the font [font]. */
fun String.spannableResWithFont(part: String, context: Context, @FontRes font: Int): CharSequence {
    val text = SpannableString(this)
    val start = indexOf(part)
    val typeface = ResourcesCompat.getFont(context, font)
    if (start >= 0 && typeface != null) {
        text.setSpan(TypefaceSpan(typeface), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}

/** This text with the part from [start] on in the theme's secondary text colour. */
fun String.spannableResWithFontAttribute(context: Context, start: Int): CharSequence {
    val text = SpannableString(this)
    val color = context.resolveColor(android.R.attr.textColorSecondary)
    text.setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}
