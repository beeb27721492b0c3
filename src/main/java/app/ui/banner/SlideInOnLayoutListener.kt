package app.ui.banner

import android.view.View
import android.view.ViewTreeObserver

/**
 * A [ViewTreeObserver.OnGlobalLayoutListener] that waits until [measuredView] has a non-zero measured size.
 * It then moves [bannerView] up by its own height and animates its translationY back to 0.
 * This creates a "slide in" animation.
 * The listener removes itself once this has run.
 */
class SlideInOnLayoutListener(
  val measuredView: View,
  val bannerView: View
) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    if (measuredView.measuredWidth > 0 && measuredView.measuredHeight > 0) {
      // Removed before animating, so later layout passes don't restart the slide-in.
      measuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)

      // Uses bannerView's height, not measuredView's. For example, height 80 starts at -80 and
      // animates to 0.
      bannerView.translationY = -bannerView.height.toFloat()
      bannerView.animate()
        .translationY(0f)
        .start()
    }
  }
}
