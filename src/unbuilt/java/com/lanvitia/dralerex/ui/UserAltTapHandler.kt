/*
 * Shows the profile of the user chosen by the alternate tap, with the social club source and the
 * current club id from the view model; a null user is ignored.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import profile.showUserProfile
import com.airbnb.mvrx.withState

class UserAltTapHandler(private val fragment: EvneBexWallFragment): (User?) -> Unit {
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
