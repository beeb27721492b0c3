/*
 * Dispatches OnExistingEmojiReactionClicked to the fragment's view model, pairing the message
 * fixed at construction with each clicked reaction.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexMessage

internal class EmojiReactionClickHandler(
    private val fragment: EvneBexWallFragment,
    private val message: EvneBexMessage,
) : (EvneBexEmojiReaction) -> Unit {
    /**
     * The message must be a EvneBexChatMessage, because the cast below runs on every reaction
     * click.
     */
    override fun invoke(reaction: EvneBexEmojiReaction) {
        // A message of any other type makes the cast throw ClassCastException here, so nothing is
        // dispatched.
        fragment.viewModel.dispatch(
            EvneBexWallViewModel.OnExistingEmojiReactionClicked(
                message as EvneBexChatMessage,
                reaction
            )
        )
    }
}
