package com.lanvitia.dralerex.ui.message_threads

import android.view.View
import android.view.ViewTreeObserver

internal class EvneBexMessageThreadFragmentGlobalLayoutListener(
  private val contentView: View,
  private val fragment: EvneBexMessageThreadFragment,
) :
  ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    // Make sure the view we're waiting on has actually been measured
    if (contentView.measuredWidth > 0 && contentView.measuredHeight > 0) {
      // We only want to do this once, remove the listener
      contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)

      // Posting runs the scroll after the current layout pass, so it applies to the measured list.
      fragment.viewBinding.recyclerView.post(
        EvneBexMessageThreadFragmentScrollToTop(fragment)
      )
    }
  }
}
