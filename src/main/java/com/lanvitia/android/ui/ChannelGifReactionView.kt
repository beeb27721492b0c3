/*
 * GIF view drawn as a squircle: a filled background, the GIF clipped to the shape, then a thin
 * outline on top. The shape path is rebuilt whenever the view's size changes, and touches pass
 * through to views beneath.
 */
package com.lanvitia.android.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import com.lanvitia.app.R
import com.giphy.sdk.ui.views.GifView
import app.banner.SquircleShapes
import app.ui.banner.ThemeColors

class ChannelGifReactionView(
    context: Context,
    attrs: AttributeSet?
) : GifView(context, attrs, 0) {

    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ThemeColors.fromAttr(context, R.attr.avatarBackgroundColor)
    }
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            style = Paint.Style.STROKE
            color = ThemeColors.fromAttr(context, com.instabug.all.R.attr.colorPrimary)
            strokeWidth = 0.3f
        }

    var clipPath: Path? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is sized to the full view, so it is null until the first layout.
        clipPath = SquircleShapes.createSquircle(w.toFloat(), h.toFloat(), 0.68f)
    }

    override fun onDraw(canvas: Canvas) {
        // Local copy lets the mutable property be smart-cast; without a path, the GIF is drawn
        // unclipped.
        val clipPath = clipPath
        if (clipPath == null) {
            super.onDraw(canvas)
            return
        }

        // Fill goes before the clip so it sits under the GIF, and the stroke goes after super so
        // the border stays on top.
        canvas.drawPath(clipPath, fillPaint)
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.drawPath(clipPath, strokePaint)
    }

    // Touches are never consumed by this view.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
