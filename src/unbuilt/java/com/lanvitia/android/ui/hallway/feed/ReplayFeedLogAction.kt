/*
 * Records a hallway tap on a replay with the action trail recorder, using the logging context of
 * the replay passed to invoke.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.data.models.local.user.SourceLocation

/**
 * Log the tapped replay.
 */
internal class ReplayFeedLogAction(
    private val fragment: FeedListFragment,
) : (SimpleReplay) -> Unit {

    override fun invoke(replay: SimpleReplay) {
        fragment.actionTrailRecorder.logAction(
            sourceLocation = SourceLocation.HALLWAY,
            context = replay.loggingContext
        )
    }
}
