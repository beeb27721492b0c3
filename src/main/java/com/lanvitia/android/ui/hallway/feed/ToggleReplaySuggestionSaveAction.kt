/*
 * Forwards a save tap on a suggested replay to the feed list view model as a
 * ToggleReplaySuggestionSaveStatus event carrying that replay.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.replay.SimpleReplay

/**
 * Save or unsave the replay.
 */
internal class ToggleReplaySuggestionSaveAction(
    private val fragment: FeedListFragment,
) : (SimpleReplay) -> Unit {

    override fun invoke(replay: SimpleReplay) {
        fragment.feedListViewModel.send(
            ToggleReplaySuggestionSaveStatus(replay)
        )
    }
}
