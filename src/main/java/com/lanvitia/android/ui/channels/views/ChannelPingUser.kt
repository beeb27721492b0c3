/*
 * Draws a user-follow glyph inside a filled PathShapes outline, with a thin stroke in the window
 * background color. Paints and the tinted icon are prepared at construction. onSizeChanged
 * rebuilds the path for the real size, and onDraw fills, clips, draws the icon, then strokes.
 */
package com.lanvitia.android.ui.channels.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.lanvitia.app.R
import androidx.appcompat.content.res.AppCompatResources
import shapes.PathShapes
import app.ui.banner.ShareHelper

class ChannelPingUser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val icon: Drawable
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ShareHelper.getThemeColor(context, R.attr.avatarBackgroundColor)
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ShareHelper.getThemeColor(context, android.R.attr.windowBackground)
        strokeWidth = 0.3f
    }
    /**
     * Built with the size at construction time; onSizeChanged replaces it once the view is sized.
     */
    private var path: Path = PathShapes.createPath(width, height, 0f, 12)

    init {
        val userIcon = checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_glyph_user_follow))
        icon = userIcon.apply {
            setTint(ShareHelper.getThemeColor(context, android.R.attr.textColorSecondary))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        path = PathShapes.createPath(w, h, 0f, 12)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, fillPaint)
        canvas.clipPath(path)
        // The icon covers the middle half: width 48 gives 12 to 36, and width 50 also gives 12 to
        // 36 through integer division, one pixel off center.
        icon.setBounds(width / 4, height / 4, width / 4 * 3, height / 4 * 3)
        icon.draw(canvas)
        super.onDraw(canvas)
        // Stroked last so the outline sits over the icon, still inside the clip set above.
        canvas.drawPath(path, strokePaint)
    }
}
