package gestures

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import androidx.annotation.RequiresApi

/**
 * Keeps the system's back gesture off [view] (a seek bar near the screen's edges): after each layout
 * the view's bounds, grown by [horizontalPadding] and [verticalPadding], are excluded from system
 * gestures. Nothing is excluded while [window] is gone.
 */
@RequiresApi(Build.VERSION_CODES.Q)
class GestureExclusionLayoutListener(
    private val view: View,
    private val horizontalPadding: Int,
    private val verticalPadding: Int,
    private val window: Window?,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (window == null) return
        view.systemGestureExclusionRects = listOf(
            Rect(-horizontalPadding, -verticalPadding, view.width + horizontalPadding, view.height + verticalPadding)
        )
    }
}
