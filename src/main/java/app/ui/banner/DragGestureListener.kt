/*
 * Turns vertical scroll gestures into drag events emitted on the layout's flow.
 */
package app.ui.banner

import android.view.MotionEvent
import app.gesture.GestureAdapter
import com.lanvitia.android.core.ui.DragInterceptingConstraintLayout
import kotlin.math.abs

class DragGestureListener constructor(val layout: DragInterceptingConstraintLayout) : GestureAdapter() {

  override fun onScroll(
    event: MotionEvent?,
    moveEvent: MotionEvent?,
    distanceX: Float,
    distanceY: Float
  ): Boolean {
    // Emits a drag event once the pointer has moved more than 200px vertically
    val distanceY = (moveEvent?.rawY ?: 0f) - layout.startRawY
    // Every scroll callback past 200px emits again, so one long drag can produce many events.
    if (abs(distanceY) > 200f) {
      if (distanceY > 0f) {
        layout.dragFlow.tryEmit(DragDownEvent)
      } else {
        layout.dragFlow.tryEmit(DragUpEvent)
      }
    }

    return true
  }
}
