/*
 * Callback for a tap on a reaction that is already on a message. It pairs that message with the
 * tapped reaction and hands both to the fragment's view model through processAction.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage

internal class EmojiReactionSelected(
  private val fragment: EvneBexMessageThreadFragment,
  private val message: EvneBexChatMessage,
) : Function1<EvneBexEmojiReaction, Unit> {

  override fun invoke(reaction: EvneBexEmojiReaction) {
    fragment.viewModel
      .processAction(
        EvneBexMessageThreadsViewModel.OnExistingEmojiReactionClicked(
          message,
          reaction
        )
      )
  }
}
