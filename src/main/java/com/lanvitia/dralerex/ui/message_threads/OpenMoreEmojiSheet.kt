/*
 * Given the thread state, opens the reactions sheet as a child dialog of the fragment for the
 * state's evneBexId, the message, and the thread id converted to Long; a null id stays null. It
 * then asks the fragment to reload the wall.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetFragment
import app.threads.MessageThreadsState

class OpenMoreEmojiSheet(
    private val message: EvneBexChatMessage,
    private val fragment: EvneBexMessageThreadFragment,
) : (MessageThreadsState) -> Unit {
    override fun invoke(state: MessageThreadsState) {
        ReactionsSheetFragment.newInstance(state.evneBexId, message, state.threadTarget.metadata.messageThreadId?.toLong())
            .show(fragment.childFragmentManager, null)
        fragment.loadEvneBexWall()
    }
}
