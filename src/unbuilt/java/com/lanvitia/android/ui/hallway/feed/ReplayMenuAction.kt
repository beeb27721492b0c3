/*
 * Opens the replay menu for the tapped view by calling showReplayMenu with the fragment, its feed
 * list view model, the view and the replay.
 */
package com.lanvitia.android.ui.hallway.feed

import android.view.View
import com.lanvitia.android.data.models.local.replay.SimpleReplay

/**
 * Show the replay menu for the tapped view.
 */
internal class ReplayMenuAction(
    private val fragment: FeedListFragment,
) : (View, SimpleReplay) -> Unit {

    override fun invoke(view: View, replay: SimpleReplay) {
        showReplayMenu(fragment, fragment.feedListViewModel, view, replay)
    }
}
