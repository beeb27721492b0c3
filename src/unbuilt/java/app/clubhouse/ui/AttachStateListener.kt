/*
 * Cleans up on detach: once the view leaves its window, both this listener and the given layout
 * listener on the anchor view's tree observer are removed.
 */
package app.clubhouse.ui

import android.view.View

class AttachStateListener(
    val view: View,
    val anchorView: View,
    val globalLayoutListener: GlobalLayoutListener,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(omoView: View) {}
    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
