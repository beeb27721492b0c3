package com.lanvitia.dralerex.ui.message_threads

import android.view.View
import android.view.ViewTreeObserver

/**
 * When a view is laid out the first time, scrolls to top of message list
 */
class ScrollOnLayoutListener(
  private val view: View,
  private val fragment: EvneBexMessageThreadFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    // Layout passes with zero size are ignored; the listener stays until the view has real
    // dimensions.
    if (view.measuredWidth > 0 && view.measuredHeight > 0) {
      view.viewTreeObserver.removeOnGlobalLayoutListener(this)
      val recyclerView = fragment.viewBinding.recyclerView
      // Posted so the scroll runs after the current layout pass completes.
      recyclerView.post(ScrollToTopRunnable(fragment))
    }
  }
}
