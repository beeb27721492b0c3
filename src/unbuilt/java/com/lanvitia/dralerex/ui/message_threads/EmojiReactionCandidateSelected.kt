/*
 * Callback for picking a new emoji reaction candidate on a message. It dispatches a send-reaction
 * action to the fragment's view model, carrying the message and the chosen candidate.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import app.emoji.EmojiReactionCandidate

internal class EmojiReactionCandidateSelected(
  private val fragment: EvneBexMessageThreadFragment,
  private val message: EvneBexChatMessage,
) : Function1<EmojiReactionCandidate, Unit> {

  override fun invoke(reactionCandidate: EmojiReactionCandidate) {
    fragment.viewModel
      .dispatch(
        EvneBexMessageThreadsViewModel.SendEmojiReactionClicked(
          message,
          reactionCandidate
        )
      )
  }
}
