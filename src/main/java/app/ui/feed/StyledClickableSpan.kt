/*
 * Clickable span with an optional underline and an optional text color.
 */
package app.ui.feed

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class StyledClickableSpan(
    private val underlined: Boolean = false,
    private val color: Int? = null,
) : ClickableSpan() {
    /**
     * This method is final so subclasses cannot change the styling. The super call applies the
     * default link styling, which the next two lines then override. A null color keeps the link
     * color.
     */
    final override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
        if (color != null) ds.color = color
    }
}
