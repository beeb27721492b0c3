/*
 * Forwards a dismissed user suggestion to the feed list view model as a RemoveUserSuggestion
 * event, leaving all handling to it.
 */
package com.lanvitia.android.ui.hallway.feed

import app.feed.items2.UserItem

/**
 * Remove the user suggestion.
 */
internal class RemoveUserSuggestionAction(
    private val fragment: FeedListFragment,
) : (UserItem) -> Unit {

    override fun invoke(user: UserItem) {
        fragment.feedListViewModel.send(RemoveUserSuggestion(user))
    }
}
