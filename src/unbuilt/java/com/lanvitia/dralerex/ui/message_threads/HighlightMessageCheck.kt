/*
 * Runs when a message is bound. If the bound message is the one the state marks as highlighted, it
 * tells the view model the highlight has been shown.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import sc.MessageThreadState

internal class HighlightMessageCheck(
  private val state: MessageThreadState,
  private val message: EvneBexChatMessage,
  private val fragment: EvneBexMessageThreadFragment,
) : Function0<Unit> {

  override fun invoke() {
    val highlightedId = state.highlightedMessageId
    val messageId = message.metadata.id
    // A null highlighted id never matches any message.
    if (highlightedId != null && highlightedId == messageId) {
      fragment.viewModel.dispatch(EvneBexMessageThreadsViewModel.HighlightedMessageShown)
    }
  }
}
