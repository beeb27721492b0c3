/*
 * Runs cleanup when a view is detached. It unregisters itself from attachedView and removes the
 * gesture exclusion listener from parentView's tree observer, so that listener does not outlive
 * the view.
 */
package app.ui.listeners2

import android.view.View

class GlobalLayoutDetachListener(
    private val attachedView: View,
    private val parentView: View,
    private val layoutListener: GestureExclusionListener) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        parentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
