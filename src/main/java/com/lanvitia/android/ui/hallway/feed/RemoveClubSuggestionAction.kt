/*
 * Forwards a dismissed club suggestion to the feed list view model as a RemoveClubSuggestion event
 * and does nothing else itself.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club

/**
 * Remove the suggested club.
 */
internal class RemoveClubSuggestionAction(
    private val fragment: FeedListFragment
) : (Club) -> Unit {

    override fun invoke(club: Club) {
        fragment.feedListViewModel.send(
            RemoveClubSuggestion(club)
        )
    }
}
