/*
 * Joins the given club, tagging the request with the EXPLORE source and the club's own logging
 * context, and returns the repository's result untyped.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.user.SourceLocation

class JoinSuggestedClubSuspend(private val model: ExploreViewModel, private val club: ClubWithAdmin) {
    suspend operator fun invoke(): Any? {
        val source = SourceLocation.EXPLORE
        return model.clubRepo.joinClub(clubId = club.id, sourceLocation = source, topTopicsByClub = club.loggingContext)
    }
}
