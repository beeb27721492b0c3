/*
 * Opens the replay menu for a replay suggestion by passing the fragment, its feed list view model,
 * the tapped view and the replay to showReplayMenu.
 */
package com.lanvitia.android.ui.hallway.feed

import android.view.View
import com.lanvitia.android.data.models.local.replay.SimpleReplay

/**
 * Handle tapping the menu for the replay suggestion.
 */
internal class ReplayMenuTapAction(
    private val fragment: FeedListFragment
) : (View, SimpleReplay) -> Unit {

    override fun invoke(view: View, replay: SimpleReplay) {
        showReplayMenu(fragment, fragment.feedListViewModel, view, replay)
    }
}
