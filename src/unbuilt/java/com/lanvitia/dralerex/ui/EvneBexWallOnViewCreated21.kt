/*
 * Opens the given user's channel from the wall fragment, tagged with the SOCIAL_CLUB source
 * location and the state's evneBexId as club id.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import userprofile.showUserChannel

class EvneBexWallOnViewCreated21(private val fragment: EvneBexWallFragment, private val user: User) : (EvneBexWallViewState) -> Unit {
    override fun invoke(state: EvneBexWallViewState) {
        fragment.showUserChannel(user, SourceLocation.SOCIAL_CLUB, clubId = state.evneBexId)
    }
}
