package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation

/**
 * The join is recorded before the repository call, so it is recorded even when joining fails.
 */
suspend fun FeedListViewModel.joinClub(
    club: Club,
    joinSource: String,
) = run {
    actionTrails.recordJoinClub(SourceLocation.HALLWAY, club.loggingContext())
    clubRepo.joinClub(club.id, joinSource, SourceLocation.HALLWAY, club.loggingContext())
}
