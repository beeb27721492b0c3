/*
 * Forwards a tap on an existing reaction to the fragment's view model as
 * OnExistingEmojiReactionClicked, pairing the tapped reaction with the message captured at
 * construction.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage

internal class ExistingEmojiReactionClickListener(
  private val fragment: EvneBexWallFragment,
  private val message: EvneBexChatMessage,
) : (EvneBexEmojiReaction) -> Unit {
  override fun invoke(p1: EvneBexEmojiReaction) {
    fragment.viewModel.dispatch(
      EvneBexWallViewModel.OnExistingEmojiReactionClicked(
        message,
        p1
      )
    )
  }
}
