package com.lanvitia.android.shared.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lanvitia.android.user.model.User

/**
 * The round picture of a user or club that layouts place by this name. With no image set it shows
 * the user's initials on a plain disc.
 */
open class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var user: User? = null
        private set

    /** 0 draws a circle, 1 a square; values between round the corners less as they grow. */
    private var squareness = 0f

    private val discPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xBD, 0xBD, 0xBD) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x21, 0x21, 0x21)
        textAlign = Paint.Align.CENTER
    }
    private val bounds = RectF()
    private var fallbackText: String? = null
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.TRANSPARENT
    }

    fun setUser(user: User?) {
        this.user = user
        contentDescription = user?.name
        invalidate()
    }

    fun bind(user: User?) = setUser(user)

    /** Text whose initials show when there is neither an image nor a user. */
    fun setFallbackText(text: String?) {
        fallbackText = text
        invalidate()
    }

    /** Colour of the disc drawn behind the initials. */
    fun setAvatarBackgroundColor(color: Int) {
        discPaint.color = color
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    fun clear() {
        setImageDrawable(null)
        setUser(null)
    }

    fun setSquareness(squareness: Float) {
        this.squareness = squareness.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable == null) {
            bounds.set(0f, 0f, width.toFloat(), height.toFloat())
            val radius = (1f - squareness) * minOf(width, height) / 2f
            canvas.drawRoundRect(bounds, radius, radius, discPaint)
            val initials = (user?.name ?: fallbackText).orEmpty().split(' ').filter { it.isNotBlank() }.take(2)
                .joinToString("") { it.take(1) }.uppercase()
            textPaint.textSize = height * 0.4f
            canvas.drawText(initials, width / 2f, height / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint)
        }
        super.onDraw(canvas)
        val radius = (1f - squareness) * minOf(width, height) / 2f
        bounds.set(1f, 1f, width - 1f, height - 1f)
        canvas.drawRoundRect(bounds, radius, radius, borderPaint)
    }
}
