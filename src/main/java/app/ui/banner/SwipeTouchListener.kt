/*
 * Detects flings on a view and calls an overridable callback for the direction. Touch events go to
 * a GestureDetector, whose listener picks the dominant axis from the fling's start and end points.
 */
package app.ui.banner

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.gesture.GestureAdapter
import kotlin.math.abs

open class SwipeTouchListener constructor(context: Context) : View.OnTouchListener {
  val gestureDetector: GestureDetector = GestureDetector(context, SwipeGestureListener())

  inner class SwipeGestureListener : GestureAdapter() {

    // Returning true on the down event makes onTouch return true, so the view keeps getting the
    // rest of the gesture.
    override fun onDown(event: MotionEvent?):Boolean {
      return true
    }

    override fun onFling(event: MotionEvent?, moveEvent: MotionEvent?, velocityX: Float, velocityY: Float):Boolean {
      try {
        // Screen y grows downward, so a positive diffY means a downward swipe.
        val diffY = (moveEvent?.y?:0f) - (event?.y?:0f)
        val diffX = (moveEvent?.x?:0f) - (event?.x?:0f)

        // The larger displacement decides the axis. For example, dx=150, dy=-40, vx=-300 is
        // horizontal, and dx>0 calls onSwipeRight.
        if (abs(diffX) > abs(diffY)) {
          // Both distance and velocity must exceed 100, or nothing is called.
          if (abs(diffX) > 100f && abs(velocityX) > 100f) {
            if (diffX > 0) {
              onSwipeRight()
            } else {
              onSwipeLeft()
            }
          }
        } else if (abs(diffY) > 100f && abs(velocityY) > 100f) {
          if (diffY > 0) {
            onSwipeDown()
          } else {
            onSwipeUp()
          }
        }
      } catch (exception: Exception) {
        exception.printStackTrace()
      }

      // The fling is never reported as consumed.
      return false
    }


  }

  /**
   * Subclasses override only the directions they need; by default each does nothing.
   */
  open fun onSwipeUp() {}
  open fun onSwipeDown() {}
  open fun onSwipeRight() {}
  open fun onSwipeLeft() {}

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
    return gestureDetector.onTouchEvent(motionEvent)
  }
}
