/*
 * Posted by the global layout listener; scrolls the list to position 0 only when isFragmentReady
 * passes.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.extensions.isFragmentReady

internal class EvneBexMessageThreadFragmentScrollToTop(private val fragment: EvneBexMessageThreadFragment) :
  Runnable {
  override fun run() {
    if (isFragmentReady(fragment)) {
      fragment.viewBinding.recyclerView.scrollToPosition(0)
    }
  }
}
