/*
 * Navigates to a replay by sending the fragment's navigation view model a NavigateTo that wraps a
 * deep-link journey for the replay this object was built with, tagged with the hallway source.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.navigation.ui.NavigationViewModel
import journeys.DismissEvent

internal class ReplayNavigation(
    private val fragment: FeedListFragment,
    private val replay: SimpleReplay
) : (SimpleReplay) -> Unit {

    override fun invoke(it: SimpleReplay) {
        fragment.navigationViewModel().navigate(
            NavigationViewModel.NavigateTo(DismissEvent.Journey.DeepLink(replay, SourceLocation.HALLWAY))
        )
    }
}
