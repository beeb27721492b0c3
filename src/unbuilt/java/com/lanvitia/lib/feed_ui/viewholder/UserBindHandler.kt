package com.lanvitia.lib.feed_ui.viewholder

import app.oblanex.ResourceDimens
import app.feed.items2.UserItem
import app.feed.items3.ActionRunnable
import following.FollowingStatus
import kotlin.jvm.functions.Function1

internal class UserBindHandler(
    private val userSuggestions: UserSuggestions,
    private val holder: UserSuggestions.UserSuggestionsHolder,
    private val users: List<UserItem>
) : Function1<UserItem, Unit> {
    /**
     * Bound as the dismiss handler; the bind callback fires for every user, the delayed post only
     * when following.
     */
    override fun invoke(user: UserItem) {
        userSuggestions.onUserBind?.invoke(user)

        // once the user is followed, post a delayed action on the list
        val isFollowing = user.followingStatus == FollowingStatus.FOLLOWING
        // skipped for the last suggestion in the list
        if (users.last() != user && isFollowing) {
            val suggestionListView = holder.binding.suggestionList
            // The runnable is handed the view, the full list and this user, and runs after the
            // dismiss delay read from the view's resources. Nothing here cancels it if the view is
            // rebound first.
            suggestionListView.postDelayed(
                ActionRunnable(suggestionListView, users, user, 0),
                ResourceDimens.dismissDelay(suggestionListView.resources)
            )
        }
    }
}
