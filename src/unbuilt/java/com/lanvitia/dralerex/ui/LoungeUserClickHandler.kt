package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import profile.showUserProfile
import com.airbnb.mvrx.withState

/**
 * Shows user profile when clicking on user head inside lounge
 *
 * @property fragment [EvneBexWallFragment] user head is clicked in
 */
internal class LoungeUserClickHandler(
    private val fragment: EvneBexWallFragment,
) : (User) -> Unit {

    override fun invoke(user: User) {
        // The club id is read from the current state so the profile opens tied to this club.
        withState(fragment.viewModel) { state ->
            fragment.showUserProfile(
                user,
                sourceLocation = SourceLocation.SOCIAL_CLUB,
                evneBexId = state.evneBexId
            )
        }
    }
}
