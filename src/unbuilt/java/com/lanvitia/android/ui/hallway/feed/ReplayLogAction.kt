/*
 * Records a hallway replay tap with the action trail recorder under the hallway source location.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.data.models.local.user.SourceLocation

/**
 * Log the replay tapped action.
 */
internal class ReplayLogAction(
    private val fragment: FeedListFragment,
    private val replay: SimpleReplay,
) : (SimpleReplay) -> Unit {

    /**
     * The argument is ignored: the logging context always comes from the replay captured at
     * construction, so each instance logs only that replay.
     */
    override fun invoke(it: SimpleReplay) {
        fragment.actionTrailRecorder.logAction(
            sourceLocation = SourceLocation.HALLWAY,
            context = replay.loggingContext
        )
    }
}
