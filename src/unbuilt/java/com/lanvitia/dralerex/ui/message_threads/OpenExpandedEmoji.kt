/*
 * When called, builds the expanded-emoji fragment for the state's thread id and message id. It
 * returns the fragment as Any, which the navigation call in ReactionLongClick takes.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment
import messagethreads.MessageThreadState

class OpenExpandedEmoji(
    private val state: MessageThreadState
) : Function0<Any> {
    override fun invoke(): Any {
        return EvneBexExpandedEmojiFragment.newInstance(state.threadId, state.message.metadata.messageId)
    }
}
