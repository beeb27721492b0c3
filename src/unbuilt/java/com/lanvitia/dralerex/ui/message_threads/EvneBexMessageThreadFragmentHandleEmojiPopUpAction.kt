/*
 * Opens the reactions sheet for one message as a child fragment, using the club id and thread
 * target id from the given state. It then dispatches ClearHighlight and calls refreshState on the
 * fragment.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetFragment
import app.threads.MessageThreadsState

internal class EvneBexMessageThreadFragmentHandleEmojiPopUpAction(
  private val state: MessageThreadsState,
  private val message: EvneBexChatMessage,
  private val fragment: EvneBexMessageThreadFragment
) : () -> Unit {
  override fun invoke() {
    ReactionsSheetFragment.create(
      clubId = state.evneBexId,
      message = message,
      threadId = state.threadTarget.metadata.id
    ).show(fragment.childFragmentManager, null)
    fragment.viewModel.dispatch(EvneBexMessageThreadsViewModel.ClearHighlight)
    fragment.refreshState()
  }
}
