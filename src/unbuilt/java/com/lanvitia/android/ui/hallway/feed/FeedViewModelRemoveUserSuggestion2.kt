package com.lanvitia.android.ui.hallway.feed

import com.app.core.data.models.user.SuggestedUser

/**
 * Removes the user suggestion through the channel repo.
 */
internal suspend fun FeedViewModel.removeUserSuggestion(suggestion: SuggestedUser) =
    channelRepo.removeSuggestion(
        feedSuggestionChannelId = null,
        feedSuggestionUserId = suggestion.user.id,
        extras = suggestion.user.extras ?: emptyMap()
    )
