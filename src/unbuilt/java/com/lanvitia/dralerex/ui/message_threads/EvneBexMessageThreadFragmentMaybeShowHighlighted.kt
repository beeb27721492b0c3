/*
 * Scrolls the thread list to the message to highlight, unless the state says it already scrolled
 * or no message is marked. It finds that wall message model in the Epoxy adapter and places its
 * row a third of the way down the list.
 */
package com.lanvitia.dralerex.ui.message_threads

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallMessage
import app.threads.MessageThreadsState

internal class EvneBexMessageThreadFragmentMaybeShowHighlighted(
  private val fragment: EvneBexMessageThreadFragment
) :
  Function1<MessageThreadsState, Unit> {
  override fun invoke(state: MessageThreadsState) {
    // ensure we have not previously scrolled to the message
    if (!state.hasScrolledToHighlightedMessage && state.threadMessageToHighlight != null) {
      val recyclerView = fragment.viewBinding.recyclerView.adapter as EpoxyControllerAdapter

      // If no model has the highlighted id, the first wall message model is used instead.
      val wallMessageView = recyclerView.copyOfModels
        .filterIsInstance<EvneBexWallMessage>()
        .firstOrNull { it.messageId == state.threadMessageToHighlight } ?: recyclerView.copyOfModels
        .filterIsInstance<EvneBexWallMessage>()
        .firstOrNull()

      wallMessageView?.let {
        val positionOf = recyclerView.getModelPosition(it)
        if (positionOf < 0) {
          return
        }

        // Integer division: a 900 px list puts the row 300 px below the top.
        val layoutManager = fragment.viewBinding.recyclerView.layoutManager as LinearLayoutManager
        // offset is a third of the recyclerview's height from the top
        layoutManager.scrollToPositionWithOffset(
          positionOf,
          (fragment.viewBinding.recyclerView.height) / 3
        )
      }
    }
  }
}
