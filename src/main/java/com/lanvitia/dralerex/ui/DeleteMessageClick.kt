/*
 * Dispatches a delete-message action to the wall fragment's view model when an action sheet row is
 * tapped. The message is identified by its metadata id.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import kotlin.jvm.functions.Function1

internal class DeleteMessageClick(
    private val fragment: EvneBexWallFragment,
    private val message: EvneBexChatMessage
) : Function1<ActionSheetFragment, Unit> {

    override fun invoke(p1: ActionSheetFragment) {
        fragment.viewModel.dispatch(EvneBexWallViewModel.DeleteMessageAction(message.metadata.messageId))
    }
}
