package app.ui.banner

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.lanvitia.android.core.ui.Banner

/**
 * A [FrameLayout] whose [Banner] children can be dismissed by swiping up.
 */
class BannerContainerView(context: Context) :
  FrameLayout(context, null) {

  val dragHelper = ViewDragHelper.create(this, BannerDragCallback())

  inner class BannerDragCallback: ViewDragHelper.Callback() {
    // Keeps the dragged child between fully hidden above and its resting position
    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
      // For example, with height 120, top -150 becomes -120 and top 30 becomes 0.
      return top.coerceIn(-child.height, 0)
    }

    // Dismisses the child once it is released
    override fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float) {
      // Every release dismisses the banner, whatever the velocity or distance dragged.
      dismissBanner(releasedChild)
    }

    // Only children tagged with a banner that allows it can be dragged
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
      return child.tag is Banner && (child.tag as Banner).isShown()
    }

    // Vertical drag range
    override fun getViewVerticalDragRange(child: View): Int {
      return child.height
    }
  }

  fun dismissBanner(view: View) {
    // A view already removed is ignored. A view with another parent throws.
    if (view.parent == null) return
    else if (view.parent != this) {
      throw IllegalArgumentException("Message banner is not a child of this container")
    }

    // Slides the view up by its full height, and removes it only after the animation ends.
    view.animate()
      .translationY(-view.height.toFloat())
      .withEndAction {
        removeView(view)
        dragHelper.abort()
      }
      .start()
  }

  override fun computeScroll() {
    if (dragHelper.continueSettling(true)) {
      postInvalidateOnAnimation()
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    dragHelper.processTouchEvent(event)
    return super.onTouchEvent(event) || dragHelper.capturedView != null
  }

  override fun onInterceptTouchEvent(ev: MotionEvent) = dragHelper.shouldInterceptTouchEvent(ev)
}
