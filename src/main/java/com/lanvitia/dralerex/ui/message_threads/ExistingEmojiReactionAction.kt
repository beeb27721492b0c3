/*
 * A no-argument callback that reports a click on an existing emoji reaction to the fragment's view
 * model. It uses the thread target from the state captured at construction, not from the state
 * current at click time.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import app.threads.MessageThreadsState

class ExistingEmojiReactionAction(
    private val fragment: EvneBexMessageThreadFragment,
    private val state: MessageThreadsState,
    private val reaction: EvneBexEmojiReaction
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.processAction(EvneBexMessageThreadsViewModel.OnExistingEmojiReactionClicked(state.threadTarget,reaction))
    }
}
