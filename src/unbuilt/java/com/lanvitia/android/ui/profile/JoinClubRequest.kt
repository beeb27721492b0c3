/*
 * Suspending call that joins the given club through the club repository, tagged with the profile
 * source and club.toMap(); it changes no state.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation

class JoinClubRequest(
    private val viewModel: HalfProfileViewModel,
    private val club: Club
) {
    suspend operator fun invoke() =
        viewModel.clubRepo.joinClub(
            clubId = club.id,
            sourceLocation = SourceLocation.PROFILE,
            bundle = club.toMap()
        )
}
