/*
 * Joins a club from the hallway: records the join in the action trails first, then asks the club
 * repository to join.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.Action

suspend fun FeedListViewModel.joinClub(
    club: Club,
    joinSource: String,
) = run {
    actionTrails.recordJoinClub(SourceLocation.HALLWAY, club.loggingContext())
    // This call's result is what joinClub returns, since run yields its last expression.
    clubRepo.joinClub(club.id, joinSource, SourceLocation.HALLWAY, club.loggingContext())
}

data class JoinClub(val club: Club, val reason: String? = null) : Action
