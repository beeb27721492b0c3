/*
 * Opens the profile of a message's author from an action sheet row. It tags the source location as
 * SOCIAL_CLUB and passes evneBexId as the social club id.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import kotlin.jvm.functions.Function1
import profile.showUserProfile

internal class ViewProfileClick(
    private val fragment: EvneBexWallFragment,
    private val message: EvneBexChatMessage,
    private val evneBexId: Long
) : Function1<ActionSheetFragment, Unit> {

    override fun invoke(p1: ActionSheetFragment) {
        showUserProfile(fragment, message.user, SourceLocation.SOCIAL_CLUB, social_club_id = evneBexId)
    }
}
