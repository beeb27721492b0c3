/*
 * Fills in the delete entry of a message's action sheet. It sets a localized title, a click
 * handler bound to the same fragment and message, and a red color taken from the theme.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R
import app.ui.banner.ThemeColors

class BottomMenuDeleteAction(
    private val fragment: EvneBexMessageThreadFragment,
    private val message: EvneBexChatMessage
): Function1<Action, Unit> {
    override fun invoke(action: Action) {
        action.title = fragment.getString(R.string.delete)

        action.onClick = BottomMenuDeleteClick(fragment, message)

        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        action.color = ThemeColors.resolveColor(fragment.requireContext(), R.attr.clubhouseRed)
    }
}
