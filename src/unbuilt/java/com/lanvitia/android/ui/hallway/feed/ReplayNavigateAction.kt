/*
 * Sends a channel navigation effect for the replay captured at construction to the navigation view
 * model.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.navigation.ui.NavigationViewModel
import app.navigation.NavigateToChannel

/**
 * Navigates to the channel of the captured replay, whichever replay is passed in.
 */
internal class ReplayNavigateAction(
    private val fragment: FeedListFragment,
    private val replay: SimpleReplay,
) : (SimpleReplay) -> Unit {

    override fun invoke(it: SimpleReplay) {
        // The invoke argument is unused; NavigateToChannel.forReplay builds the target from the
        // captured replay and the hallway source location, and send dispatches it.
        fragment.navigationViewModel.send(
            NavigationViewModel.NavigateToChannelEffect(
                NavigateToChannel.forReplay(
                    replay = replay,
                    sourceLocation = SourceLocation.HALLWAY,
                )
            )
        )
    }
}
