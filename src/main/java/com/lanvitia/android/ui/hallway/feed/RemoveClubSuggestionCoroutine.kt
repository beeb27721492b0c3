/*
 * Asks the channel repository to ignore one club suggestion, tagged with the hallway source
 * location.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation

class RemoveClubSuggestionCoroutine(
    private val viewModel: FeedListViewModel,
    private val club: Club
) {

    /**
     * A null logging context on the club is sent as an empty map.
     */
    suspend operator fun invoke() =
        viewModel.channelRepo.ignoreSuggestion(
            clubId = club.id,
            suggestionParams = club.loggingContext ?: emptyMap(),
            sourceLocation = SourceLocation.HALLWAY
        )
}
