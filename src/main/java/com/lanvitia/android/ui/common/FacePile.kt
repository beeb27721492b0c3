/*
 * Shows a row of overlapping avatar views, one per image description. Construction inflates the
 * facepile layout into this LinearLayout and fixes a border color, taken from the FacePile style
 * attribute or else the theme's colorPrimary. setFacePileImages fills the child avatars in order,
 * loading either a padded glyph or a remote avatar with that border, then hides the slots it did
 * not fill. setFaceSize resizes every child and gives each one after the first a negative start
 * margin so the faces overlap.
 */
package com.lanvitia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.children
import com.lanvitia.android.data.models.local.feed.server.ImageCropType
import com.lanvitia.android.extensions.invisible
import com.lanvitia.android.extensions.marginLayoutParams
import com.lanvitia.android.extensions.visible
import com.lanvitia.android.shared.ui.AvatarView
import com.lanvitia.app.R
import com.lanvitia.android.databinding.FacepileBinding
import styling.loadAvatar
import styling.loadGlyph
import app.ui.banner.ThemeColors

/**
 * A view that represents a facepile glyph as a row of avatars.
 */
class FacePile(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

  /**
   * Set once during construction and applied to every face that setFacePileImages shows.
   */
  @ColorInt
  val borderColor: Int

  init {
    View.inflate(context, R.layout.facepile, this)
    FacepileBinding.bind(this)

    // Grab our custom facepile border color if given...
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FacePile)
    // Index 0 is the first attribute of the FacePile styleable; when it is present it must be a
    // color resource reference, because its resource id is passed to getColor.
    if (typedArray.hasValue(0)) {
      borderColor = ContextCompat.getColor(context, typedArray.getResourceIdOrThrow(0))
    } else {
      borderColor = ThemeColors.resolveColor(context, R.attr.colorPrimary)
    }
    // The TypedArray is recycled only after both branches have read from it.
    typedArray.recycle()
  }

  /**
   * Each URL becomes an image with no glyph and no fallback text, so every face loads as an
   * avatar.
   */
  fun setFaceUrls(imageUrls: List<String>, cropType: ImageCropType) {
    val facePileImages = imageUrls.map { FacePileImage(it, cropType) }
    setFacePileImages(facePileImages)
  }

  fun setFacePileImages(images: List<FacePileImage>) {

    // An image whose index has no child, or whose child is not an AvatarView, is skipped silently.
    images.forEachIndexed { index, image ->
      (getChildAt(index) as? AvatarView)?.let { faceView ->
        if (image.imageResource != null) {
          // Apply internal padding for system glyphs
          val padding = faceView.resources.getDimensionPixelSize(R.dimen.facepile_glyph_padding)
          // Padding is set in both branches because slots are reused across calls, so a slot that
          // once showed a glyph would otherwise keep its padding when it later shows an avatar.
          faceView.setPadding(
            /* left = */ padding,
            /* top = */ padding,
            /* right = */ padding,
            /* bottom = */ padding
          )
          faceView.loadGlyph(
            image.imageResource,
            0.68f
          )
        } else {
          // Reset padding for regular images...
          faceView.setPadding(0, 0, 0, 0)

          faceView.loadAvatar(
            image.url,
            image.fallbackText,
            image.cropType.cropStyle
          )
        }

        faceView.setBorderColor(borderColor)
        faceView.visible()
      }
    }

    // With 2 images, indices 2, 3 and 4 are hidden, so a shorter list clears faces left over from
    // an earlier longer one.
    for (hideFaceIndex in images.size until MAX_FACES) {
      (getChildAt(hideFaceIndex) as? AvatarView)?.invisible()
    }
  }

  fun setFaceSize(@DimenRes faceSizeRes: Int) {
    val sizePx = resources.getDimensionPixelSize(faceSizeRes)

    children.forEachIndexed { index, child ->
      // Update face size...
      val layoutParams = child.layoutParams
      // The same params object is mutated and then reassigned, and the reassignment is what makes
      // the child pick up the new size.
      layoutParams.width = sizePx
      layoutParams.height = sizePx
      child.layoutParams = layoutParams

      // And update face offset...
      if (index > 0) {
        // Each following face overlaps the previous one by a third of its size
        val layoutOffsetPx = sizePx / 3 * -1

        // For a 48px face the margin is -16px; integer division truncates, so 40px gives -13px.
        // The first child's margin is never changed.
        val marginParams = child.marginLayoutParams()
        marginParams.marginStart = layoutOffsetPx
        child.layoutParams = marginParams
      }
    }
  }

  /**
   * A non-null imageResource takes priority, and url and fallbackText are then ignored.
   */
  data class FacePileImage(
    val url: String?,
    val imageResource: Int?,
    val fallbackText: String?,
    val cropType: ImageCropType
  ) {
    constructor(
      url: String?,
      cropType: ImageCropType,
    ) : this(
      url = url,
      imageResource = null,
      fallbackText = null,
      cropType = cropType
    )
  }

  private companion object {
    /**
     * The hiding pass in setFacePileImages stops at this index, so children past the fifth are
     * never hidden.
     */
    const val MAX_FACES = 5
  }
}
