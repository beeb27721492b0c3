/*
 * Turns a follow tap on a user item into a ToggleFollowUser event for the feed list view model.
 */
package com.lanvitia.android.ui.hallway.feed

import app.feed.items2.UserItem

/**
 * Follow the user.
 */
internal class FollowUserAction(
    private val fragment: FeedListFragment,
) : (UserItem) -> Unit {

    override fun invoke(user: UserItem) {
        fragment.feedListViewModel.send(ToggleFollowUser(user))
    }
}
