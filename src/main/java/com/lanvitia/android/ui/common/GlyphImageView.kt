package com.lanvitia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import colors.colorStateListOf
import com.lanvitia.app.R
import app.ui.banner.ShareHelper

class GlyphImageView(
  context: Context,
  attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppCompatImageView)
    // The typed array is recycled in finally, even if the lookup throws.
    val hasTint = try {
      typedArray.hasValue(R.styleable.AppCompatImageView_tint)
    } finally {
      typedArray.recycle()
    }
    // The theme's glyph tint is used only when the XML sets no tint. A transparent theme value, or
    // a failed lookup, leaves the image untinted.
    if (!hasTint) {
      try {
        ShareHelper.getThemeColor(context, R.attr.glyphTintColor)
          .takeIf { it != context.getColor(android.R.color.transparent) }
          ?.let { glyphTint ->
            // Apply glyph tint value...
            ImageViewCompat.setImageTintList(this, glyphTint.colorStateListOf())
          }
      } catch (e: Exception) {
        // Leave the image untinted.
      }
    }
  }
}
