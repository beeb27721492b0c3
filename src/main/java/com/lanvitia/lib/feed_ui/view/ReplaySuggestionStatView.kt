/*
 * Draws a stat tile: a filled squircle, a tinted user glyph in its upper middle, a centered text
 * line below it, and a thin outline in the window background color. onSizeChanged rebuilds the
 * squircle path. onDraw fills the path, clips to it so the icon and text stay inside, and strokes
 * the outline last so it sits on top.
 */
package com.lanvitia.lib.feed_ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import androidx.core.content.res.ResourcesCompat

import com.lanvitia.app.R

import app.banner.SquircleShapes

import id.NavigationUtils

/**
 * Shows a text stat below a user icon, clipped to a squircle.
 */
class ReplaySuggestionStatView(
  context: Context,
  attrs: AttributeSet?
) : View(context, attrs, 0) {

  var text: String = ""
    set(value) {
      field = value
      invalidate()
    }

  private val fillPaint: Paint
  private val strokePaint: Paint
  private val textPaint: TextPaint
  private val userIcon: Drawable

  init {
    fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL
      color = NavigationUtils.resolve(context, R.attr.avatarBackgroundColor)
    }

    strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.STROKE
      color = NavigationUtils.resolve(context, android.R.attr.windowBackground)
      strokeWidth = 0.3f
    }

    textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL_AND_STROKE
      textAlign = Paint.Align.CENTER
      strokeWidth = 0.3f
      typeface = ResourcesCompat.getFont(context, R.font.nunito_semi_bold)
      color = NavigationUtils.resolve(context, android.R.attr.textColorSecondary)
    }

    userIcon = checkNotNull(ContextCompat.getDrawable(context, R.drawable.ic_glyph_user)).apply {
      setTint(NavigationUtils.resolve(context, android.R.attr.textColorSecondary))
    }
  }

  private val textBounds = Rect()
  /**
   * Built while width and height are still 0, so the path stays degenerate until onSizeChanged
   * replaces it.
   */
  var rect = SquircleShapes.SquircleBuilder.createSquircle(width.toFloat(), height.toFloat())
  override fun onDraw(canvas: Canvas) {
    canvas.drawPath(rect, fillPaint)
    canvas.clipPath(rect)
    // The icon takes the middle third of the width and runs from one sixth to one half of the
    // height; a 90px square gives 30..60 by 15..45.
    userIcon.setBounds(width / 3, height / 6, width / 3 * 2, height / 2)
    userIcon.draw(canvas)
    val marginTextSpace = (width * 0.8).toFloat()
    val textSize = (width * 0.3).toFloat()
    textPaint.textSize = textSize
    textPaint.getTextBounds(text, 0, text.length, textBounds)

    // Use a smaller text size when the text is wider than the allowed space
    if (textBounds.width() > marginTextSpace) {
      // Text starts at 30% of the width and drops to 20% when it measures wider than 80%, without
      // being measured again; a 100px tile allows 80px.
      val newTextSize = (width * 0.2).toFloat()
      textPaint.textSize = newTextSize
    }
    // The baseline sits at three quarters of the height, and the paint's CENTER alignment centers
    // the text on x.
    canvas.drawText(text, width / 2f, height * 0.75f, textPaint)
    super.onDraw(canvas)
    canvas.drawPath(rect, strokePaint)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    rect = SquircleShapes.SquircleBuilder.createSquircle(w.toFloat(), h.toFloat())
  }
}
