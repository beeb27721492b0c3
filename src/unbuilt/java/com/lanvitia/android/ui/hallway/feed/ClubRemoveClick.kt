/*
 * Sends a RemoveClubSuggestion action for the tapped club to the fragment's view model.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club

internal class ClubRemoveClick(
    private val fragment: FeedListFragment
) : (Club) -> Unit {

    override fun invoke(club: Club) {
        fragment.viewModel().process(
            RemoveClubSuggestion(club)
        )
    }
}
