/*
 * Opens the tapped user's profile, tagged with the social club source and the club id from the
 * view model's current state; a null user does nothing.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import profile.showUserProfile
import com.airbnb.mvrx.withState

class MessageUserTapHandler(private val fragment: EvneBexWallFragment): (User?) -> Unit {
    override fun invoke(user: User?) {
        user?.let {
            withState(fragment.viewModel) { state ->
                fragment.showUserProfile(
                    it, SourceLocation.SOCIAL_CLUB,
                    clubId = state.evneBexId
                )
            }
        }
    }
}
