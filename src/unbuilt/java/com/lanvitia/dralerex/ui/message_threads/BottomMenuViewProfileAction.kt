/*
 * Sets up the view-profile entry of a message's action sheet. It gives the entry a localized title
 * and a click handler that carries the fragment, message and target id.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

class BottomMenuViewProfileAction(
    private val fragment: EvneBexMessageThreadFragment,
    private val message: EvneBexChatMessage,
    private val targetId: Long
) : Function1<Action, Unit> {
    override fun invoke(action: Action) {
        action.title = fragment.getString(R.string.view_profile)
        // No color is set here, unlike the delete entry.
        action.onClick = BottomMenuViewProfileClick(fragment, message, targetId)
    }
}
