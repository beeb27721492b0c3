package spans

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.res.ResourcesCompat
import app.ui.feed.TypefaceSpan

/** This text with the font resource [font] set on the characters from [start] to [end]. */
fun String.applyFontToRange(context: Context, start: Int, end: Int, font: Int): SpannableString {
    val spannable = SpannableString(this)
    val typeface = ResourcesCompat.getFont(context, font) ?: return spannable
    spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/** This text with [font] set on the first occurrence of [subText]; the text as it is when that is absent. */
fun String.applyFontToName(subText: String, context: Context, font: Int): SpannableString {
    val start = indexOf(subText)
    return if (start < 0) SpannableString(this) else applyFontToRange(context, start, start + subText.length, font)
}
