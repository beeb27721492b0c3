/*
 * Once the anchor view leaves the window, this listener unregisters itself from the anchor and
 * removes the layout listener from the root view's tree.
 */
package com.lanvitia.dralerex.ui.message_threads

import android.view.View

class DetachCleanupListener(
  private val anchorView: View,
  private val rootView: View,
  private val layoutListener: ScrollOnLayoutListener,
) : View.OnAttachStateChangeListener {

  override fun onViewAttachedToWindow(v: View) {}
  override fun onViewDetachedFromWindow(v: View) {
    anchorView.removeOnAttachStateChangeListener(this)
    rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
  }
}
