/*
 * A reducer that marks the given club as followed in the user profile's club list. It passes a
 * by-id predicate and JoinClubJoinUpdate to updateItems; a null profile stays null.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.Club
import app.di2.ProfileState2 as ProfileState
import util.updateItems

internal class JoinClubJoinStateUpdate(
    private val club: Club,
) : (ProfileState) -> ProfileState {
    override fun invoke(currentState: ProfileState): ProfileState {
        val userProfile = currentState.userProfile?.let {
            val clubs =
                it.clubs?.updateItems(
                    JoinClubMatchPredicate(club),
                    JoinClubJoinUpdate,
                )

            // A profile without a club list is kept as it was.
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
