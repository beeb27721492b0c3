package com.lanvitia.android.shared.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.banner.ShareHelper
import androidx.core.content.res.ResourcesCompat
import com.lanvitia.app.R
import kotlin.math.abs

/**
 * When not loading an avatar, backgrounds and text color will be set by a scheme.
 *
 * To change the background color while it is not in colored mode, set it to [avatarBackgroundColor] mode.
 * To change the background color while it is in colored mode, set the seed for the color to match whatever
 *  you like by using [setColoredSchemeFor].
 */
class ColorSchemeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs, 0) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ShareHelper.getThemeColor(context, R.attr.colorPrimary)
        strokeWidth = 0.3f
    }

    private val clipPath = Path()

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        textAlign = Paint.Align.CENTER
        strokeWidth = 0.3f
        typeface = ResourcesCompat.getFont(context, R.font.nunito_semi_bold)
        color = ShareHelper.getThemeColor(context, android.R.attr.textColorPrimary)
    }
    private val textBounds = Rect()

    private var text = ""
    private set(value) {
        field = value
        invalidate()
    }

    private var rectangleShape = Shape.SMOOTH_RECT
        set(value) {
            field = value
            invalidate()
        }

    var backgroundColors: IntArray? = null
        private set

    var textColors: IntArray? = null
        private set

    private var cornerRadius = 0f

    /**
     * The clip path is rebuilt here for the current size, so the new shape and radius take effect
     * right away and again at every size change.
     */
    fun roundCorners(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        rectangleShape = Shape.ROUNDED_RECT
        onSizeChanged(width, height, width, height)
    }

    var colorIndex = 0
    private set

    var colored = false

    /**
     * @param id any number will get an index to use and just use that.
     * Should be consistent within a session on a device for the same ID
     */
    fun setColoredSchemeFor(id: Long) {
        // we can assume the arrays are the same size, so just mod by one and take that.
        val size = backgroundColors?.size ?: 1
        // The modulo can be negative for negative ids, so abs keeps the index in range. For
        // example, id -7 with 5 colors gives -2, so index 2. The same index is also used for
        // textColors, so both arrays need at least as many entries as backgroundColors.
        colorIndex = abs(id.toInt() % size)
        colored = true
        invalidate()
    }

    var avatarBackgroundColor: Int
        get() = backgroundPaint.color
        set(value) {
            backgroundPaint.color = value
            invalidate()
        }

    var name: String?
        get() = text
        set(value) {
            text = initialsOf(value ?: "")
        }

    init {
        backgroundColors =
            context.resources.getIntArray(com.lanvitia.app.R.array.placeholder_colour_background_scheme)
        textColors = context.resources.getIntArray(com.lanvitia.app.R.array.placeholder_colour_text_scheme)

        backgroundPaint.color = ShareHelper.getThemeColor(context, com.lanvitia.app.R.attr.avatarBackgroundColor)
    }

    override fun onDraw(canvas: Canvas) {

        // Clipping first keeps the scheme color, the text, the drawable and the stroke inside the
        // shape. Before the first size change the path is empty and nothing shows.
        canvas.clipPath(clipPath)
        if (colored) {
            // draw the color depending on the index it has inside of the schemes
            canvas.drawColor(backgroundColors?.get(colorIndex) ?: 0)

            // Only draw text if not drawing an image
            if (drawable == null) {
                // The text is tried at 40% of the width and drops to 30% if it is wider than 80%.
                // At width 100 that means size 40, a limit of 80, and a fallback of 30. The
                // smaller size is not measured again.
                val maxTextWidth = (width * .8).toFloat()
                textPaint.textSize = (width * .4).toFloat()
                textPaint.getTextBounds(text, 0, text.length, textBounds)

                if (textBounds.width() > maxTextWidth) {
                    textPaint.textSize = (width * .3).toFloat()
                }

                // With scheme colors set (Works without them too) respect alphas of schemes.
                textPaint.color = textColors?.get(colorIndex) ?: textPaint.color
                // Ascent is negative and descent positive, so subtracting half their sum puts the
                // glyphs' visual center on the view's middle.
                canvas.drawText(
                    text,
                    (width) / 2f,
                    (height) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f,
                    textPaint,
                )
            }
        }

        // if we actually have something to draw (like an avatar, draw it)
        super.onDraw(canvas)

        // draw a stroke around the clipped canvas
        canvas.drawPath(clipPath, strokePaint)
    }

    /**
     * The path depends on both the size and the shape, so it has to be rebuilt whenever either
     * changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        when (rectangleShape) {
            Shape.ROUNDED_RECT -> {
                clipPath.reset()
                clipPath.addRoundRect(
                    0f,
                    0f,
                    w.toFloat(),
                    h.toFloat(),
                    cornerRadius,
                    cornerRadius,
                    Path.Direction.CW,
                )
                clipPath.close()
            }
            Shape.SMOOTH_RECT -> {
                // Straight edges cover 35% of each side, and each corner spans 32.5% of the width
                // and height. At w = 100 that is xRadius 32.5, an edge from 32.5 to 67.5, and
                // xControl 28.6.
                val cornerRadiusRatio = 0.35f
                val kappa = 0.88f
                val width = w.toFloat()
                val height = h.toFloat()

                // Here this is 0.65, the part of each side taken up by the two corners together.
                with(1 - cornerRadiusRatio) {
                    val left = 0f
                    val top = 0f
                    val right = width - left
                    val bottom = height - top

                    val xRadius = width * this / 2f
                    val yRadius = height * this / 2f

                    val xControl = kappa * xRadius
                    val yControl = kappa * yRadius

                    val topRight = PointF(right - xRadius, top)
                    val rightTop = PointF(right, top + yRadius)

                    val rightBottom = PointF(right, bottom - yRadius)
                    val bottomRight = PointF(right - xRadius, bottom)

                    val bottomLeft = PointF(left + xRadius, bottom)
                    val leftBottom = PointF(left, bottom - yRadius)

                    val leftTop = PointF(left, top + yRadius)
                    val topLeft = PointF(left + xRadius, top)

                    clipPath.apply {
                        reset()

                        moveTo(topLeft.x, topLeft.y)
                        lineTo(topRight.x, topRight.y)
                        // Each corner is one cubic curve whose control points lie kappa times the
                        // radius along the adjoining edges. This gives a softer join with the
                        // straight edges than a circular arc.
                        cubicTo(
                            topRight.x + xControl,
                            topRight.y + top,
                            rightTop.x,
                            rightTop.y - yControl,
                            rightTop.x,
                            rightTop.y,
                        )
                        lineTo(rightBottom.x, rightBottom.y)
                        cubicTo(
                            rightBottom.x,
                            rightBottom.y + yControl,
                            bottomRight.x + xControl,
                            bottomRight.y,
                            bottomRight.x,
                            bottomRight.y,
                        )
                        lineTo(bottomLeft.x, bottomLeft.y)
                        cubicTo(
                            bottomLeft.x - xControl,
                            bottomLeft.y,
                            leftBottom.x,
                            leftBottom.y + yControl,
                            leftBottom.x,
                            leftBottom.y,
                        )
                        lineTo(leftTop.x, leftTop.y)
                        cubicTo(
                            leftTop.x,
                            leftTop.y - yControl,
                            topLeft.x - xControl,
                            topLeft.y,
                            topLeft.x,
                            topLeft.y,
                        )
                        close()
                    }
                }
            }
        }
    }

    // The first letters of the name's first two words, upper-cased: "good times" gives "GT".
    private fun initialsOf(name: String) =
        name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1) }.uppercase()

    private enum class Shape {
        ROUNDED_RECT,
        SMOOTH_RECT,
    }
}
