/*
 * Waits for a layout pass in which the view has a non-zero measured width and height, then removes
 * itself and calls onLayoutReady for the view.
 */
package app.clubhouse.ui

import android.view.View
import android.view.ViewTreeObserver
import com.lanvitia.android.extensions.onLayoutReady

class GlobalLayoutListener(val view: View) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Zero-size passes leave the listener attached for the next pass.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            onLayoutReady(view)
        }
    }
}
