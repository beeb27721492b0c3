/*
 * Joins a club from the hallway, recording the join in action trails and then returning the club
 * repository's join result.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation

class JoinClubCoroutine(
    private val viewModel: FeedListViewModel,
    private val club: Club,
    private val referrer: String
) {
    suspend operator fun invoke() = run {
        val sourceLocation = SourceLocation.HALLWAY
        // Runs before the request, so it is recorded even when the join fails.
        viewModel.actionTrails.recordJoinClub(
            sourceLocation,
            club.loggingContext
        )
        viewModel.clubRepo.joinClub(
            club.id,
            referrer,
            sourceLocation,
            club.loggingContext
        )
    }
}
