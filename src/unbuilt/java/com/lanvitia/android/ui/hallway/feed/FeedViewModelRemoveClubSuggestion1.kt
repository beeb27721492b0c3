package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club

/**
 * Removes the club suggestion through the channel repo.
 */
private suspend fun FeedViewModel.removeClubSuggestion(club: Club) =
    channelRepo.removeSuggestion(
        feedSuggestionChannelId = club.id,
        feedSuggestionUserId = null,
        extras = club.extras ?: emptyMap(),
    )
