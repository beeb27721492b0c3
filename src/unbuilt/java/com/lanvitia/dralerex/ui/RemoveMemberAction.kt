/*
 * Configures the remove-member row of a message action sheet with a localized title and a tap
 * handler that asks for confirmation before anything is removed.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R
import kotlin.jvm.functions.Function1

internal class RemoveMemberAction(
    private val fragment: EvneBexWallFragment,
    private val message: EvneBexChatMessage
) : Function1<Action, Unit> {

    override fun invoke(action: Action) {
        action.title = fragment.getString(R.string.remove_member)
        action.onClick = ConfirmRemoveMemberClick(message, fragment)
    }
}
