/*
 * Applies a fixed typeface to spanned text.
 */
package app.ui.feed

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }
    /**
     * The typeface is set here as well so that layout measures the text with the same font it is
     * drawn with.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
