package app.ui.banner

import android.view.View

/**
 * A [View.OnAttachStateChangeListener] that, once [view] is detached from the window,
 * removes itself and the [layoutListener] from [bannerView].
 */
class AttachStateCleanupListener(
  val view: View,
  val bannerView: View,
  val layoutListener: SlideInOnLayoutListener
) : View.OnAttachStateChangeListener {
  override fun onViewAttachedToWindow(v: View) {}

  override fun onViewDetachedFromWindow(v: View) {
    view.removeOnAttachStateChangeListener(this)
    // Needed if the view detaches before any non-zero layout. Removing an already removed listener
    // does nothing.
    bannerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
  }
}
