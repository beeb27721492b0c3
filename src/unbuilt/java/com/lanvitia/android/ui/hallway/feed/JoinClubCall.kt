/*
 * Records the join in the action trail under SourceLocation.HALLWAY first. It then asks the club
 * repository to join by club id, passing the caller's source, the same location and the club's map
 * form.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation

class JoinClubCall(
    private val viewModel: FeedViewModel,
    private val club: Club,
    private val source: String
) {
    suspend operator fun invoke() = run {
        val sourceLocation = SourceLocation.HALLWAY
        viewModel.actionTrailRecorder.record(sourceLocation, club.toMap())
        viewModel.clubRepo.joinClub(club.id, source, sourceLocation, club.toMap())
    }
}
