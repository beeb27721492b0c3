/*
 * Runs when the delete entry is tapped. It sends the view model a delete request carrying the
 * message's id. The sheet passed in is ignored.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

class BottomMenuDeleteClick(
    private val fragment: EvneBexMessageThreadFragment,
    private val message: EvneBexChatMessage
): Function1<ActionSheetFragment, Unit> {
    override fun invoke(sheet: ActionSheetFragment) {
        fragment.viewModel.processAction(EvneBexMessageThreadsViewModel.DeleteMessage(message.metadata.messageId))
    }
}
