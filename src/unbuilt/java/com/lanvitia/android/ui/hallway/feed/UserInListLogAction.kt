/*
 * Records a hallway tap on a user in a list with the action trail recorder, using that entry's
 * logging context; it neither navigates nor sends events.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList

/**
 * Log the tapped user list.
 */
internal class UserInListLogAction(
    private val fragment: FeedListFragment,
) : (UserInList) -> Unit {

    override fun invoke(list: UserInList) {
        fragment.actionTrailRecorder.logAction(
            sourceLocation = SourceLocation.HALLWAY,
            context = list.loggingContext
        )
    }
}
