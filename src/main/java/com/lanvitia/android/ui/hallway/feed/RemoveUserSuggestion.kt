package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import app.feed.items2.UserItem as RecentSpeaker
import app.feed.items2.UserItem as UsersRecentSpeaker
import viewmodel.Action

/**
 * A null source defaults to HALLWAY (the repo sends the suggestion's logging context).
 */
suspend fun FeedListViewModel.removeUserSuggestion(
    speaker: RecentSpeaker,
    sourceFrom: SourceLocation?
) = userRepo.removeUserSuggestion(
    user = speaker,
    source = sourceFrom ?: SourceLocation.HALLWAY
)

/**
 * source defaults to HALLWAY but may still be passed explicitly as null.
 */
data class RemoveUserSuggestion(
    val user: UsersRecentSpeaker,
    val source: SourceLocation? = SourceLocation.HALLWAY
) : Action
