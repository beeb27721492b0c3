/*
 * Ignores a club suggestion through the channel repository, always tagged with the hallway source.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.Action

/**
 * A null logging context is sent as an empty map.
 */
suspend fun FeedListViewModel.removeClubSuggestion(
    club: Club
) = channelRepo.ignoreSuggestion(
    clubId = club.id.toInt(),
    suggestionParams = club.loggingContext ?: emptyMap(),
    sourceLocation = SourceLocation.HALLWAY
)

data class RemoveClubSuggestion(val club: Club) : Action
