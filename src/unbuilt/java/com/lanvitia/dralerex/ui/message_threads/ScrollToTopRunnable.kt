/*
 * Scrolls the message list to its first position, and does nothing if the fragment's view is no
 * longer attached.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.extensions.isViewAttached

class ScrollToTopRunnable(private val fragment: EvneBexMessageThreadFragment) :
  Runnable {

  override fun run() {
    if (fragment.isViewAttached) {
      val recyclerView = fragment.viewBinding.recyclerView
      recyclerView.scrollToPosition(0)
    }
  }
}
