/*
 * Renders a looping, animated clip preview from a ClipConfig onto the view's canvas. A config
 * change or resize rebuilds a ClipFrameContext from the shorter side. Each draw passes that
 * context, the config's fields and the animator's fraction to ChatMessageConverter.drawFrame. The
 * animator runs while the view is attached and pauses on detach.
 */
package com.lanvitia.android.clips.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.oblanex.ChatMessageConverter
import clipconfig.ClipConfig
import mivoza.MivoZaUpdateListener
import cliptiming.FrameTiming
import com.lanvitia.android.clips.model.ClipFrameContext
import com.lanvitia.android.clips.model.ClipPalette
import com.lanvitia.android.extensions.roundCorners
import com.lanvitia.app.R

class MivoZaView(context: Context, attributeSet: AttributeSet?) : View(
  context,
  attributeSet,
  DEFAULT_FLAGS
) {

  companion object {
    const val DEFAULT_FLAGS = 0
  }

  private var frameContext: ClipFrameContext? = null
    set(value) {
      field = value
      invalidate()
    }

  private var clipConfig: ClipConfig? = null
    set(value) {
      field = value
      invalidate()
    }

  /**
   * Loops from 0 to 1 linearly once per FrameTiming frame duration, restarting each cycle; draw
   * reads animatedFraction directly.
   */
  private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
    repeatMode = ValueAnimator.RESTART
    repeatCount = ValueAnimator.INFINITE
    interpolator = LinearInterpolator()
    duration = FrameTiming.frameDuration.toMillis()
    addUpdateListener(MivoZaUpdateListener(this@MivoZaView))
  }

  init {
    roundCorners(resources.getDimensionPixelSize(R.dimen.common_button_corner_radius).toFloat())
  }

  fun refreshFrameContext() {
    // Builds nothing until the view has a nonzero size and a config; onSizeChanged and setPreview
    // both call this, so whichever comes last creates the context.
    if (width > 0 && height > 0 && clipConfig != null) {
      // A 1080x600 view gets screenWidth 600, so the shorter side sets the size.
      val minSize = Math.min(width, height)
      frameContext = ClipFrameContext(
        baseContext = context,
        screenWidth = minSize,
        palette = checkNotNull(clipConfig).palette,
        clipBubbles = checkNotNull(clipConfig).frames
      )
    }
  }

  override fun draw(canvas: Canvas) {
    super.draw(canvas)

    // Draws only the base view until refreshFrameContext has produced a context.
    if (frameContext == null || clipConfig == null) return
    val animationValue = animator.animatedFraction
    val frame = checkNotNull(frameContext)
    val config = checkNotNull(clipConfig)
    ChatMessageConverter.drawFrame(
      context = frame,
      canvas = canvas,
      animationValue = animationValue,
      palette = resolvePalette(config, frame),
      caption = config.caption?.uppercase(),
      talkingUsers = config.talkingUsers,
      frames = config.frames,
      showClubName = config.showClubName,
      showFooter = config.showFooter,
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Resuming keeps the animator's place in the cycle; start covers an animator that was never
    // paused.
    if (animator.isPaused) {
      animator.resume()
    } else {
      animator.start()
    }
  }

  override fun onDetachedFromWindow() {
    animator.pause()
    super.onDetachedFromWindow()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    refreshFrameContext()
  }

  private fun resolvePalette(config: ClipConfig, frame: ClipFrameContext): ClipPalette = config.palette

  fun setPreview(clipConfig: ClipConfig?) {
    // An equal config skips both the rebuild and the redraw.
    if (this.clipConfig != clipConfig) {
      this.clipConfig = clipConfig
      refreshFrameContext()
    }
  }
}
