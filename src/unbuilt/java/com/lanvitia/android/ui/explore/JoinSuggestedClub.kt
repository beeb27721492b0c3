/*
 * Joins the club via clubRepo, passing the explore source location and the club's logging context.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.user.SourceLocation

internal suspend fun ExploreViewModel.joinSuggestedClub(club: ClubWithAdmin) = clubRepo.joinClub(club.id, location = SourceLocation.EXPLORE, logData = club.loggingContext)
