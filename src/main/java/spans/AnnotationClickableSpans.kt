package spans

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

/**
 * Makes the text under each `<annotation link="[linkKey]">` of this (resource) text clickable,
 * running [onClick].
 */
fun CharSequence.replaceWithClickableSpan(linkKey: String, onClick: () -> Unit): CharSequence {
    val spannable = SpannableString(this)
    spannable.getSpans(0, length, Annotation::class.java)
        .filter { it.value == linkKey }
        .forEach { annotation ->
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick()
                },
                spannable.getSpanStart(annotation),
                spannable.getSpanEnd(annotation),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    return spannable
}
