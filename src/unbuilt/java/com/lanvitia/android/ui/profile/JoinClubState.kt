package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.Club
import app.action3.HalfProfileState2 as HalfProfileState

class JoinClubState(
    private val club: Club
) : (HalfProfileState) -> HalfProfileState {
    override fun invoke(state: HalfProfileState): HalfProfileState {
        // Only the club whose id matches the joined one is marked pending.
        val clubsUpdated = state.userProfile?.clubs?.map {
            if (ClubAdminIdMatch(club)(it)) ClubAdminCopy(it) else it
        }

        // If the profile or its clubs list is null, userProfile is left as it was.
        val newUserProfile = if (clubsUpdated != null) state.userProfile?.copy(
            clubs = clubsUpdated
        ) else state.userProfile

        return state.copy(userProfile = newUserProfile)
    }
}
