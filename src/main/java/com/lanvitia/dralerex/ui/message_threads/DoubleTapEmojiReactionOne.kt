/*
 * A callback that takes the current thread state and sends the stored emoji reaction for that
 * state's thread target. It does this by passing a send-reaction action to the fragment's view
 * model.
 */
package com.lanvitia.dralerex.ui.message_threads

import emoji.EmojiReactionCandidate
import app.threads.MessageThreadsState

class DoubleTapEmojiReactionOne(
    private val fragment: EvneBexMessageThreadFragment,
    private val reaction: EmojiReactionCandidate,
) : (MessageThreadsState) -> Unit {

    override fun invoke(state: MessageThreadsState) {
        fragment.viewModel.processAction(EvneBexMessageThreadsViewModel.OnSendEmojiReactionToMessageClicked(state.threadTarget,reaction))
    }

}
