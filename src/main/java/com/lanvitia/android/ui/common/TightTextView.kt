/*
 * Measures the text once, then, if it wraps onto several lines, measures it again with the width
 * capped at its widest line plus compound padding, so the view hugs its text.
 */
package com.lanvitia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * A TextView that tries to shrink its width to the minimum width needed
 * for its multiline content.
 */
open class TightTextView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet, android.R.attr.textViewStyle) {

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only wrapped text is measured again.
        if (layout.lineCount > 1) {
            val maxWidth: Float = (0 until layout.lineCount)
                .maxOf { i -> layout.getLineWidth(i) }
            val padding: Int = compoundPaddingLeft + compoundPaddingRight
            val newWidth = ceil(maxWidth).toInt() + padding
            // Shrinks only: lines of 120.3 and 98 px with 16 px padding give 137, used only if
            // narrower than the first measured width.
            if (newWidth < measuredWidth) {
                val atMost = View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.AT_MOST)
                super.onMeasure(atMost, heightMeasureSpec)
            }
        }
    }
}
