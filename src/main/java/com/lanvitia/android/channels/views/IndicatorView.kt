/*
 * Draws a squircle outline in the theme's speaker indicator colour. onSizeChanged rebuilds the
 * shared path from the view's size, and onDraw strokes that path, so the view draws nothing until
 * it has been given a size.
 */
package com.lanvitia.android.channels.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.banner.SquircleShapes
import com.lanvitia.app.R
import id.NavigationUtils

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.STROKE
        color = NavigationUtils.themeColor(context, R.attr.speakerIndicatorColor)
        // The same stroke width is also passed to addSquircle, so the shape is built with the
        // ring's thickness in mind.
        strokeWidth = resources.getDimension(R.dimen.speaking_ring_stroke)
    }

    /**
     * Starts empty and is refilled with each size change.
     */
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, strokePaint)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The squircle is written into a fresh path, which then replaces the drawn one
        path.set(Path().also { SquircleShapes.addSquircle(it, width.toFloat(), height.toFloat(), 0.66f, strokePaint.strokeWidth) })
    }


}
