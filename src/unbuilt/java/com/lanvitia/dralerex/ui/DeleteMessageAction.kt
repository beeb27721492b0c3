/*
 * Configures the delete row of a message action sheet. It sets a localized title, a tap handler
 * that dispatches deletion, and a text color taken from the theme.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R
import kotlin.jvm.functions.Function1
import id.NavigationUtils

internal class DeleteMessageAction(
    private val fragment: EvneBexWallFragment,
    private val message: EvneBexChatMessage
) : Function1<Action, Unit> {

    override fun invoke(action: Action) {
        action.title = fragment.getString(R.string.delete)
        action.onClick = DeleteMessageClick(fragment, message)
        // The color is resolved from a theme attribute, so it follows the active theme.
        action.textColor = NavigationUtils.resolveAttrColor(fragment.requireContext(), R.attr.clubhouseRed)
    }
}
