/*
 * Handles a tap on a replay's overflow control by asking the fragment to show its replay menu,
 * anchored on the tapped view and tied to the feed list view model.
 */
package com.lanvitia.android.ui.hallway.feed

import android.view.View
import com.lanvitia.android.data.models.local.replay.SimpleReplay

internal class ReplayOverflowClick(private val fragment: FeedListFragment) :
    Function2<View, SimpleReplay, Unit> {


    override fun invoke(view: View, replay: SimpleReplay) {
        fragment.showSimpleReplayOverflowMenu(
            viewModel = fragment.feedListViewModel,
            anchor = view,
            replay = replay
        )
    }
}
