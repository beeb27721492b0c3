/*
 * Holds a title, an optional replay list and an optional user id as Mavericks state.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.replay.SimpleReplay

data class ExpandedReplayCarouselState(
    val title: String,
    val replays: List<SimpleReplay>? = null,
    val currentUserId: Int? = null
) : MavericksState {
    /**
     * Built from ReplayCarouselArgs; currentUserId stays null.
     */
    constructor(args: ReplayCarouselArgs) : this(title = args.title, replays = args.replays)
}
