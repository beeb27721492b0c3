/*
 * Works exactly like DoubleTapEmojiReactionOne: given the thread state, it sends the stored emoji
 * reaction for the state's thread target as a send-reaction action to the fragment's view model.
 */
package com.lanvitia.dralerex.ui.message_threads

import emoji.EmojiReactionCandidate
import app.threads.MessageThreadsState

class DoubleTapEmojiReactionTwo(
    private val fragment: EvneBexMessageThreadFragment,
    private val reaction: EmojiReactionCandidate
) : (MessageThreadsState) -> Unit {

    override fun invoke(state: MessageThreadsState) {
        fragment.viewModel.processAction(EvneBexMessageThreadsViewModel.OnSendEmojiReactionToMessageClicked(state.threadTarget,reaction))
    }

}
