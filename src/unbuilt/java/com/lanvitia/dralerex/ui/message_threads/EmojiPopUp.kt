/*
 * Shows the reactions sheet for a message, then clears the highlight and hides the fragment's
 * bottom menu.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetFragment
import messagethreads.MessageThreadState

class EmojiPopUp(
    private val state: MessageThreadState,
    private val message: EvneBexChatMessage,
    private val fragment: EvneBexMessageThreadFragment
): Function0<Unit> {
    override fun invoke() {
        // The message id is read from the state's message, not from the message passed to the
        // constructor.
        ReactionsSheetFragment.newInstance(
            state.threadId,
            message,
            state.message.metadata.messageId
        ).show(
            fragment.childFragmentManager, null
        )
        // Clearing runs as soon as showing is requested, not when the sheet is closed.
        fragment.viewModel.processAction(EvneBexMessageThreadsViewModel.ClearHighlight)
        fragment.hideBottomMenu()
    }
}
