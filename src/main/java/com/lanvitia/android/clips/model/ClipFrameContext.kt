/*
 * Wraps a Context so that string, font, colour and drawable lookups go through it while it builds
 * the sizes, paints, drawables and bubble arrangement used to draw a clip frame. Sizes are given
 * in units of a frame 360 wide and passed through scaledSize, so the whole design scales with
 * screenWidth. Paints, sizes and the bubble layout are built eagerly at construction in
 * declaration order. The drawables and the footer text load lazily on first read. The number of
 * bubbles passed in picks the layout and must be from one to seven.
 */
package com.lanvitia.android.clips.model

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import app.bubbles.Bubble
import app.bubbles.BubbleLayout
import com.lanvitia.app.R
import layouts.bubbleAt
import layouts.primaryBubble

/**
 * screenWidth is the width that every scaled size and the mirrored gradient are measured against.
 * Of clipBubbles, only the count is read here.
 */
class ClipFrameContext(
    baseContext: Context,
    val screenWidth: Int,
    val palette: ClipPalette,
    clipBubbles: List<Bubble>
) : ContextWrapper(baseContext) {

  /**
   * At screenWidth 1080, scaledSize(20f) is 20 / 360 * 1080 = 60, so margin is 60 and
   * gradientWidth below is 150.
   */
  val margin = scaledSize(20f)
  val titleSize = scaledSize(24f)
  val smallMargin = scaledSize(10f)
  val gradientWidth = margin * 2.5f
  /**
   * Unlike its neighbours, strokeWidth is not scaled and stays 4 at any screen width.
   */
  val strokeWidth = 4f

  val padding = scaledSize(16f)
  val bubbleWidth = scaledSize(268f)
  val iconSize = scaledSize(32f)
  val iconPadding = scaledSize(8f)
  val columnCount = 4
  val lineSpacing = scaledSize(2f)
  val dotSpacing = scaledSize(2f)
  val footerHeight = scaledSize(18f)
  /**
   * Both spacings are scaledSize(2f), so this is seven of them; at width 1080 that is 3 * 6 + 4 *
   * 6 = 42.
   */
  val footerGap = dotSpacing * 3 + lineSpacing * 4
  val frameHeight: Float = scaledSize(317f)
  val cornerRadius = scaledSize(8f)
  val tinyMargin = scaledSize(4f)
  val logoSize = scaledSize(30f)
  val innerPadding = scaledSize(8f)

  val bounds = Rect()
  /**
   * Chosen once from the bubble count alone. Positions and sizes are passed in frame units
   * together with scale.
   */
  val bubbleLayout: BubbleLayout = run {
    val size = clipBubbles.size
    // Passes this instance's scaledSize, bound to its screenWidth, as a plain function value.
    val scale: (Float) -> Float = ::scaledSize
    // Any count outside 1..7, including an empty list, throws IllegalStateException and aborts
    // construction of the whole context.
    when (size) {
      1 -> BubbleLayout.SingleLayout(primaryBubble(scale))
      2 -> BubbleLayout.DoubleLayout(primaryBubble(scale), bubbleAt(scale, 218f, 96f, 56f))
      3 -> BubbleLayout.TripleLayout(
          primaryBubble(scale),
          bubbleAt(scale, 20f, 138f, 72f),
          bubbleAt(scale, 268f, 138f, 72f)
      )
      4 -> BubbleLayout.QuadLayout(
          primaryBubble(scale),
          bubbleAt(scale, 20f, 113f, 71f),
          bubbleAt(scale, 268f, 159f, 56f),
          bubbleAt(scale, 58f, 199f, 36f)
      )
      5 -> BubbleLayout.FiveLayout(
          primaryBubble(scale),
          bubbleAt(scale, 30f, 159f, 56f),
          bubbleAt(scale, 260f, 116f, 56f),
          bubbleAt(scale, 68f, 108f, 36f),
          bubbleAt(scale, 280f, 189f, 48f)
      )
      6 -> BubbleLayout.SixLayout(
          primaryBubble(scale),
          bubbleAt(scale, 20f, 129f, 56f),
          bubbleAt(scale, 260f, 112f, 56f),
          bubbleAt(scale, 60f, 196f, 48f),
          bubbleAt(scale, 77f, 100f, 36f),
          bubbleAt(scale, 280f, 185f, 48f)
      )
      7 -> BubbleLayout.SevenLayout(
          primaryBubble(scale),
          bubbleAt(scale, 20f, 129f, 56f),
          bubbleAt(scale, 255f, 98f, 56f),
          bubbleAt(scale, 60f, 196f, 48f),
          bubbleAt(scale, 292f, 158f, 48f),
          bubbleAt(scale, 77f, 100f, 36f),
          bubbleAt(scale, 253f, 208f, 36f)
      )
      else -> error("No layout for $size bubbles")
    }
  }

  /**
   * NONE mode takes no lock, so the first read of this and the other lazy members should come from
   * a single thread.
   */
  val footerText: String by lazy(LazyThreadSafetyMode.NONE) {
    this.getString(R.string.clip_video_footer_join_message)
  }

  /**
   * Fades from palette.gradientColor at x = 0 to fully transparent at x = gradientWidth. CLAMP
   * keeps everything right of that point transparent and everything left of 0 fully coloured.
   */
  val gradientPaint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    shader = LinearGradient(
        0f,
        0f,
        gradientWidth,
        0f,
        palette.gradientColor,
        ColorUtils.setAlphaComponent(palette.gradientColor, 0),
        Shader.TileMode.CLAMP
    )
  }
  /**
   * The same fade mirrored: it is opaque at screenWidth and transparent at screenWidth -
   * gradientWidth, for example from 1080 down to 930 at width 1080.
   */
  val mirroredGradientPaint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    shader = LinearGradient(
        screenWidth.toFloat(),
        0f,
        screenWidth.toFloat() - gradientWidth,
        0f,
        palette.gradientColor,
        ColorUtils.setAlphaComponent(palette.gradientColor, 0),
        Shader.TileMode.CLAMP
    )
  }

  val titlePaint = TextPaint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    textSize = scaledSize(40f)
    textAlign = Paint.Align.LEFT
    // The lookup goes through this wrapper, which works inside initializers because ContextWrapper
    // already holds baseContext when the class body runs.
    typeface = ResourcesCompat.getFont(this@ClipFrameContext, R.font.nunito_extra_bold)
    color = palette.textColor
  }

  val subtitlePaint = TextPaint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    textSize = scaledSize(13f)
    textAlign = Paint.Align.LEFT
    typeface = ResourcesCompat.getFont(this@ClipFrameContext, R.font.nunito_bold)
    color = palette.secondaryTextColor
  }

  /**
   * It has the same size and font as subtitlePaint. Only the colour differs, iconColor instead of
   * secondaryTextColor.
   */
  val captionPaint = TextPaint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    textSize = scaledSize(13f)
    textAlign = Paint.Align.LEFT
    typeface = ResourcesCompat.getFont(this@ClipFrameContext, R.font.nunito_bold)
    color = palette.iconColor
  }

  val fillPaint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = palette.secondaryTextColor
  }
  val accentFillPaint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = palette.iconColor
  }
  val clubNameDrawable: Drawable by lazy(LazyThreadSafetyMode.NONE) {
    // checkNotNull turns a missing resource into an IllegalStateException on first access rather
    // than a later null.
    checkNotNull(ContextCompat.getDrawable(this, R.drawable.ic_club_house)).apply {
      setTint(palette.secondaryTextColor)
      val width = scaledSize(12f).toInt()
      val height = scaledSize(15.6f).toInt()
      // Bounds are centred vertically on y = 0. At width 1080 the height is 46 (46.8 truncated),
      // giving a top of -23 and a bottom of 23, so the canvas origin marks the icon's vertical
      // middle.
      setBounds(0, -height / 2, width, height / 2)
    }
  }

  val footerTalkingTextDrawable: Drawable by lazy(LazyThreadSafetyMode.NONE) {
    checkNotNull(ContextCompat.getDrawable(this, R.drawable.clip_video_footer_text)).apply {
      setTint(palette.textColor)
      // A Drawable draws into its bounds, so they are set here from its intrinsic size before any
      // caller draws it.
      fitDrawableBounds()
    }
  }

  val footerLogoDrawable: Drawable by lazy(LazyThreadSafetyMode.NONE) {
    // No tint is applied, unlike the other footer drawables, so the drawable keeps its own
    // colours.
    checkNotNull(ContextCompat.getDrawable(this, R.drawable.clip_video_footer_clubhouse_logo)).apply {
      fitDrawableBounds()
    }
  }

  val footerClubhouseNameDrawable: Drawable by lazy(LazyThreadSafetyMode.NONE) {
    checkNotNull(ContextCompat.getDrawable(this, R.drawable.clip_video_footer_clubhouse_name)).apply {
      setTint(palette.textColor)
      fitDrawableBounds()
    }
  }

  val nameTextPaint = TextPaint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    textSize = scaledSize(18f)
    textAlign = Paint.Align.LEFT
    typeface = ResourcesCompat.getFont(this@ClipFrameContext, R.font.nunito_bold)
    color = palette.textColor
  }

  /**
   * FILTER_BITMAP_FLAG turns on bilinear filtering when bitmaps are drawn scaled. These two paints
   * get no colour or style here.
   */
  val shadowPaint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
  val overlayPaint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

  val greyPaint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    color = ContextCompat.getColor(this@ClipFrameContext, R.color.palette_grey)
  }
  val darkTextPaint = TextPaint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    textAlign = Paint.Align.LEFT
    typeface = ResourcesCompat.getFont(this@ClipFrameContext, R.font.nunito_semi_bold)
    color = ContextCompat.getColor(this@ClipFrameContext, R.color.palette_dark)
  }

  val dotPaint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    color = palette.secondaryTextColor
  }

  val accentTextPaint = TextPaint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    textAlign = Paint.Align.LEFT
    typeface = ResourcesCompat.getFont(this@ClipFrameContext, R.font.nunito_bold)
    color = palette.iconColor
  }

  val badgeTextPaint = TextPaint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
    textAlign = Paint.Align.LEFT
    typeface = ResourcesCompat.getFont(this@ClipFrameContext, R.font.nunito_bold)
    color = Color.RED
    textSize = scaledSize(10f)
  }
  val badgeRadius = scaledSize(8f)

  /**
   * Keys and values are typed Any, so whoever reads an entry must cast it.
   */
  val cache = mutableMapOf<Any, Any>()

  // Sizes are specified for a frame 360 units wide and scaled to the actual screen width.
  fun scaledSize(value: Float): Float = value / 360f * screenWidth

  /**
   * Divides the intrinsic pixel size by density to get dp, then scales those dp as frame units. A
   * 96 px icon at density 3 gives 32, which becomes 96 at width 1080 or 64 at width 720. The
   * results are truncated by toInt.
   */
  private fun Drawable.fitDrawableBounds() {
    val drawableWidth = intrinsicWidth / resources.displayMetrics.density
    val drawableHeight = intrinsicHeight / resources.displayMetrics.density
    setBounds(0, 0, scaledSize(drawableWidth).toInt(), scaledSize(drawableHeight).toInt())
  }
}
