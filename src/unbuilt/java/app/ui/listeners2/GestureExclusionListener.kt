/*
 * Excludes system gestures around a view once it has a measured size. On the first global layout
 * with nonzero width and height, it unregisters itself and builds a rectangle from the view's
 * screen position, grown by the margins and clipped to the display. It then passes that rectangle
 * to the window.
 */
package app.ui.listeners2

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import com.lanvitia.android.extensions.screenLocation
import id.toRectList
import kotlin.math.max
import kotlin.math.min

class GestureExclusionListener (private val view: View, private val horizontalMargin: Int, private val verticalMargin: Int, private val window: Window?) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unmeasured passes return early and leave the listener registered for the next layout.
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return

        view.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val viewLocation = view.screenLocation
        val viewX = viewLocation.x
        val viewY = viewLocation.y
        // Example: with the view at x 10, width 100 and horizontal margin 24 on a 1080-pixel-wide
        // display, left is max(0, -14) = 0 and right is min(1080, 134) = 134.
        val exclusionRect = Rect(
            max(0, viewX - horizontalMargin),
            max(0, viewY - verticalMargin),
            min(
                view.context.displayMetrics().widthPixels, viewX + view.width + horizontalMargin
            ),
            min(
                view.context.displayMetrics().heightPixels, viewY + view.height + verticalMargin
            )
        )

        // With a null window nothing is set, but the listener has already removed itself.
        window?.setSystemGestureExclusionRects(exclusionRect.toRectList())
    }

    private fun Context.displayMetrics(): DisplayMetrics {
        val metrics = DisplayMetrics()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        return metrics
    }
}
