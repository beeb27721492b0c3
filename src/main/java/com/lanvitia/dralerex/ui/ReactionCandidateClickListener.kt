/*
 * Turns a picked emoji reaction into a ReactionSelectedEvent on the wall view model, paired with
 * the message fixed when the listener was built.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import emoji.EmojiReactionCandidate

class ReactionCandidateClickListener(private val fragment: EvneBexWallFragment, private val message: EvneBexChatMessage) : (EmojiReactionCandidate) -> Unit {
    override fun invoke(reactionCandidate: EmojiReactionCandidate) = fragment.viewModel.submit(EvneBexWallViewModel.ReactionSelectedEvent(message, reactionCandidate))
}
