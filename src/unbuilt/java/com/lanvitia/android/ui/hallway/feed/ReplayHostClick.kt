/*
 * Starts hallway-sourced navigation through the fragment's navigator, using the logging context of
 * the replay this object was built with rather than the invoke argument.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.data.models.local.user.SourceLocation

internal class ReplayHostClick(
    private val fragment: FeedListFragment,
    private val replay: SimpleReplay
) : (SimpleReplay) -> Unit {

    override fun invoke(it: SimpleReplay) {
        fragment.navigator().initiateNavigation(SourceLocation.HALLWAY, replay.loggingContext)
    }
}
