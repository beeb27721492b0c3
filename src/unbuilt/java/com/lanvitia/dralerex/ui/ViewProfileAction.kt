/*
 * Configures the view-profile row of a message action sheet with a localized title and a tap
 * handler bound to the message author and evneBexId.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R
import kotlin.jvm.functions.Function1

internal class ViewProfileAction(
    private val fragment: EvneBexWallFragment,
    private val message: EvneBexChatMessage,
    private val evneBexId: Long
) : Function1<Action, Unit> {

    override fun invoke(action: Action) {
        action.title = fragment.getString(R.string.view_profile)
        action.onClick = ViewProfileClick(fragment, message, evneBexId)
    }
}
