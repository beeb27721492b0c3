/*
 * Handles a tap on an existing reaction pill. It sends the view model the state's message together
 * with the reaction that was tapped.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import messagethreads.MessageThreadState

class ReactionClick(
    private val fragment: EvneBexMessageThreadFragment,
    private val state: MessageThreadState,
    private val reaction: EvneBexEmojiReaction
) : Function0<Unit> {
    override fun invoke() {
        // The state and reaction are captured when the pill is built, so a tap uses those values
        // even if the state has changed since.
        fragment.viewModel.processAction(
            EvneBexMessageThreadsViewModel.ExistingEmojiReactionClicked(state.message, reaction)
        )
    }
}
