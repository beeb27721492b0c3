/*
 * Opens the channel of a tapped replay by giving the navigation view model a channel effect built
 * from that replay.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.navigation.ui.NavigationViewModel
import app.navigation.NavigateToChannel

/**
 * Open the channel from the replay.
 */
internal class ReplayOpenChannelAction(
    private val fragment: FeedListFragment,
) : (SimpleReplay) -> Unit {

    override fun invoke(replay: SimpleReplay) {
        // NavigateToChannel.forReplay builds the target from the replay and the hallway source
        // location, and processAction dispatches it, so the feed list view model is not involved.
        fragment.navigationViewModel.processAction(
            NavigationViewModel.NavigateToChannelEffect(
                NavigateToChannel.forReplay(
                    replay = replay,
                    location = SourceLocation.HALLWAY
                )
            )
        )
    }
}
