/*
 * When the view-profile entry is tapped, opens the profile of the message's user from the
 * fragment. It tags the social club as the source and passes the target id along.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import profile.showProfile

class BottomMenuViewProfileClick(
    private val fragment: EvneBexMessageThreadFragment,
    private val message: EvneBexChatMessage,
    private val targetId: Long
) : Function1<ActionSheetFragment, Unit> {
    override fun invoke(it: ActionSheetFragment) {
        // The sheet argument is not used.
        fragment.showProfile(message.user, SourceLocation.SOCIAL_CLUB, targetId = targetId)
    }
}
