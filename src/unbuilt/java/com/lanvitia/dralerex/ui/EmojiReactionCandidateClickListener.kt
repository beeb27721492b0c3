/*
 * Sends a chosen reaction candidate to the view model as SendEmojiReactionToMessageClicked, paired
 * with the chat message captured when the listener was built.
 */
package com.lanvitia.dralerex.ui

import app.emoji.EmojiReactionCandidate
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage

internal class EmojiReactionCandidateClickListener(
  private val fragment: EvneBexWallFragment,
  private val message: EvneBexChatMessage,
) : (EmojiReactionCandidate) -> Unit {
  override fun invoke(p1: EmojiReactionCandidate) {
    fragment.viewModel.dispatch(
      EvneBexWallViewModel.SendEmojiReactionToMessageClicked(
        message,
        p1
      )
    )
  }
}
