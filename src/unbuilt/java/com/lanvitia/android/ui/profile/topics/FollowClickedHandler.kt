/*
 * Decides what a follow-button click does: on one's own profile a followed topic opens an action
 * sheet, on another profile a followed topic is unfollowed, and an unfollowed topic is followed
 * through the view model.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.ShowTopicActionSheet
import app.topics.TopicItemState
import app.topics.UserTopicsViewState

class FollowClickedHandler(
    private val topicItem: TopicItemState,
    private val viewModel: UserTopicsViewModel,
) : (UserTopicsViewState) -> Unit {

    override fun invoke(state: UserTopicsViewState) {
        // The self check comes first, so on one's own profile a followed topic is never unfollowed
        // directly by this click.
        if (state.isSelf && topicItem.isFollowing) {
            viewModel.emitEvent(
                ShowTopicActionSheet(
                    topic = topicItem,
                    topicName = topicItem.title,
                    isFollowing = topicItem.isFollowing,
                    isVisible = !topicItem.showHiddenIndicator,
                    isSelf = state.isSelf,
                )
            )
        } else if (topicItem.isFollowing) {
            // Unfollow
            viewModel.updateTopic(
                topicItem.topicId,
                UnfollowTopicAction(viewModel, topicItem),
                UnfollowTopicStateUpdate,
                null
            )
        } else {
            // Follow.
            viewModel.followTopic(topicItem)
        }
    }
}
