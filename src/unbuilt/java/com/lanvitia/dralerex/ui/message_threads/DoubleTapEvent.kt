/*
 * Handles a double tap by asking the view model to send the chosen emoji reaction to the message
 * in the state it receives.
 */
package com.lanvitia.dralerex.ui.message_threads

import app.emoji.EmojiReactionCandidate
import messagethreads.MessageThreadState

class DoubleTapEvent(
    private val fragment: EvneBexMessageThreadFragment,
    private val emojiReactionCandidate: EmojiReactionCandidate
) : Function1<MessageThreadState, Unit> {
    override fun invoke(state: MessageThreadState) {
        // The message comes from the state given at call time, while the emoji is fixed when this
        // object is built.
        fragment.viewModel.processAction(
            EvneBexMessageThreadsViewModel.SendEmojiReactionClicked(state.message, emojiReactionCandidate)
        )
    }
}
