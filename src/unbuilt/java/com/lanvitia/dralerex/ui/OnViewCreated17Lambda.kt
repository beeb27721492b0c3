/*
 * Opens the profile of the captured user from the wall fragment, tagged with
 * SourceLocation.SOCIAL_CLUB.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import profile.showProfile

internal class OnViewCreated17Lambda(
    private val fragment: EvneBexWallFragment,
    private val user: User,
) : Function1<EvneBexWallViewState, Unit> {
    /**
     * The user is fixed when this object is built. Only evneBexId is read from the state that is
     * passed in.
     */
    override fun invoke(state: EvneBexWallViewState) {
        fragment.showProfile(
            user = user,
            sourceLocation = SourceLocation.SOCIAL_CLUB,
            evneBexId = state.evneBexId,
        )
    }
}
