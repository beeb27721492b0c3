/*
 * State reducer that puts a followed copy of the topic at the head of the user's topic list.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.TopicItemState
import app.topics.UserTopicsViewState

class FollowTopicListUpdate(
    private val topicItem: TopicItemState,
) : (UserTopicsViewState) -> UserTopicsViewState {

    override fun invoke(state: UserTopicsViewState): UserTopicsViewState {
        // A topic already in the list, matched by topicId, leaves the state unchanged, so repeated
        // follows add no duplicate.
        if (state.userTopics.none { it.topicId == topicItem.topicId }) {
            return state.copy(
                userTopics = listOf(
                    topicItem.copy(
                        isFollowing = true,
                        showHiddenIndicator = false
                    )
                ) + state.userTopics
            )
        }

        return state
    }
}
