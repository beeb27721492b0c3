/*
 * A reducer that marks the given club as having a pending join request in the user profile's club
 * list. It passes a by-id predicate and JoinClubApplyUpdate to updateItems; a null profile stays
 * null.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.Club
import app.di2.ProfileState2 as ProfileState
import util.updateItems

internal class JoinClubApplyStateUpdate(
    private val club: Club,
) : (ProfileState) -> ProfileState {
    override fun invoke(currentState: ProfileState): ProfileState {
        val userProfile = currentState.userProfile?.let {
            val clubs =
                it.clubs?.updateItems(
                    JoinClubApplyMatchPredicate(club),
                    JoinClubApplyUpdate,
                )

            // If the profile has no club list, the old profile is kept.
            if (clubs != null) {
                currentState.userProfile.copy(clubs = clubs)
            } else {
                it
            }
        }
        // Only userProfile is replaced; every other state field carries over.
        return currentState.copy(
            userProfile = userProfile,
        )
    }
}
