/*
 * Records a hallway tap on a club with the action trail recorder, using the club's own logging
 * context; it neither navigates nor sends a view model event.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation

/**
 * Log that the club was tapped.
 */
internal class ClubLogAction(
    private val fragment: FeedListFragment
) : (Club) -> Unit {

    override fun invoke(club: Club) {
        fragment.actionTrailRecorder.logAction(
            sourceLocation = SourceLocation.HALLWAY,
            context = club.loggingContext
        )
    }
}
