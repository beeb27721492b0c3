/*
 * Item reducer that sets the topic as followed and clears its hidden indicator, copying other
 * fields unchanged.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.TopicItemState

object FollowTopicStateUpdate : (TopicItemState) -> TopicItemState {

    override fun invoke(topicItemState: TopicItemState): TopicItemState {
        return topicItemState.copy(isFollowing = true, showHiddenIndicator = false)
    }
}
