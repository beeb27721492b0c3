package com.lanvitia.android.ui.hallway.feed

import com.app.core.data.models.user.SuggestedUser

/**
 * Add the user suggestion to the feed's "dismissed" list.
 */
internal fun FeedState.withoutUserSuggestion(suggestion: SuggestedUser) =
    copy(hiddenUsers = hiddenUsers + suggestion)
