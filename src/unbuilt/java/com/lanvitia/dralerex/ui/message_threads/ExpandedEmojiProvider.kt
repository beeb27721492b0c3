/*
 * Builds a new expanded emoji fragment on every call, using the evneBexId and chat id from the
 * state captured at construction.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment
import app.threads.MessageThreadsState

class ExpandedEmojiProvider(
    private val state: MessageThreadsState,
) : () -> EvneBexExpandedEmojiFragment {
    override fun invoke(): EvneBexExpandedEmojiFragment =
        EvneBexExpandedEmojiFragment.newInstance(state.evneBexId, state.threadTarget.metadata.chatId)
}
