package com.lanvitia.lib.feed_ui.viewholder

import androidx.activity.m_2
import following.FollowingStatus
import app.feed.items.ScrollToUserRunnable
import speakers.RecentSpeaker

/**
 * Passes the selected user to [UserSuggestions.onUserClick] and scrolls the suggestion list after a delay.
 */
internal class UserSuggestionSelectAction(
  private val carousel: UserSuggestions,
  private val holder: UserSuggestions.Holder,
  private val users: List<RecentSpeaker>
) : (RecentSpeaker) -> Unit {
  override fun invoke(user: RecentSpeaker) {
    // The callback runs before the scroll check, so it fires even when no scroll is posted.
    carousel.onUserClick?.invoke(user)

    // Only scroll when the user is not the last suggestion and still has the default following status.
    val isDefaultFollowStatus = user.followingStatus == FollowingStatus.NotFollowing
    // Compared against the list captured at construction; with an empty list lastOrNull() is null,
    // so only the follow status decides.
    if (users.lastOrNull() != user && isDefaultFollowStatus) {
      holder.binding.suggestionList.postDelayed(
        ScrollToUserRunnable(holder.binding.suggestionList, users, user),
        m_2.V(holder.binding.suggestionList.resources)
      )
    }
  }
}
