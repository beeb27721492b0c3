package spans

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/** This text drawn in [color]. */
fun CharSequence.withColor(color: Int): SpannableString =
    SpannableString(this).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** This text as a link that runs [onClick] when tapped; its view needs a LinkMovementMethod. */
fun CharSequence.clickable(onClick: () -> Unit): SpannableString =
    SpannableString(this).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/** [text] as a link that runs [onClick] when tapped (the room setup's game card names its author so). */
fun clickableText(text: CharSequence, onClick: () -> Unit): SpannableString = text.clickable(onClick)
