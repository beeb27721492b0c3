/*
 * On detach from the window, removes itself and the layout listener from layoutView, so a listener
 * that never fired is not left registered.
 */
package app.club

import android.view.View

class ViewDetachListener(val view: View, val layoutView: View, val listener: ClubActionButtonsLayoutListener) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        layoutView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
