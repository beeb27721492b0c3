package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import speakers.RecentSpeaker
import users.RecentSpeaker as UsersRecentSpeaker
import viewmodel.Action

/**
 * Null extras are sent as an empty map, and a null source defaults to HALLWAY.
 */
suspend fun FeedListViewModel.removeUserSuggestion(
    speaker: RecentSpeaker,
    sourceFrom: SourceLocation?
) = channelRepo.removeSuggestion(
    userId = speaker.user.id,
    suggestionContext = speaker.extras ?: emptyMap(),
    sourceFrom = sourceFrom ?: SourceLocation.HALLWAY

)

/**
 * source defaults to HALLWAY but may still be passed explicitly as null.
 */
data class RemoveUserSuggestion(
    val user: UsersRecentSpeaker,
    val source: SourceLocation? = SourceLocation.HALLWAY
) : Action
