package com.lanvitia.lib.bottomsheet_navigation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class BottomSheetContainerView(
    context: Context, attrs: AttributeSet?
) : CoordinatorLayout(context, attrs, 0) {

    /**
     * A child with no entry, or a null value, is drawn with no fill behind it.
     */
    val childColors = mutableMapOf<View, Int?>()

    private val backgroundPaint = Paint(
        Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG
    ).apply {
        style = Paint.Style.FILL
    }

    init {
        setWillNotDraw(false)
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val backgroundColor = childColors[child]
        // If the child is visible and we have a colour for it, fill the canvas behind it.
        if (child.alpha > 0 && backgroundColor != null) {
            backgroundPaint.color = backgroundColor
            // drawPaint fills the whole clip, not just the child's bounds, so later children paint
            // over earlier fills.
            canvas.drawPaint(backgroundPaint)
        }
        val moreToDraw = super.drawChild(canvas, child, drawingTime)
        // Passes on the result of super so the parent knows whether more drawing is needed.
        return moreToDraw
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // Removes the view's entry, so its colour must be set again if it is re-added.
        childColors.remove(child)
    }
}
