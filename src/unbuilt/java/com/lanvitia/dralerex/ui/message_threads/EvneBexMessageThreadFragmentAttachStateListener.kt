/*
 * Cleans up on window detach: this listener unregisters itself from the content view and removes
 * the global layout listener from the message view's tree observer.
 */
package com.lanvitia.dralerex.ui.message_threads

import android.view.View

/**
 * When detached from the window, removes itself and the global layout listener.
 */
internal class EvneBexMessageThreadFragmentAttachStateListener(
  private val contentView: View,
  private val messageView: View,
  private val globalLayoutListener: EvneBexMessageThreadFragmentGlobalLayoutListener
) : View.OnAttachStateChangeListener {
  /**
   * Attaching needs no work.
   */
  override fun onViewAttachedToWindow(v: View) {}

  override fun onViewDetachedFromWindow(v: View) {
    contentView.removeOnAttachStateChangeListener(this)
    messageView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
  }
}
