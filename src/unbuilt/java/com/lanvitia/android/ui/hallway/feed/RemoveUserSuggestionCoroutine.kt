/*
 * Asks the channel repository to remove one user suggestion, using the user item's user id.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import app.feed.items2.UserItem

class RemoveUserSuggestionCoroutine(
    private val viewModel: FeedListViewModel,
    private val suggestion: UserItem,
    private val location: SourceLocation?,
) {

    /**
     * A null logging context becomes an empty map and a null location defaults to the hallway.
     */
    suspend operator fun invoke() =
        viewModel.channelRepo.removeSuggestion(
            userId = suggestion.user.id,
            loggingContext = suggestion.loggingContext ?: emptyMap(),
            sourceLocation = location ?: SourceLocation.HALLWAY
        )
}
