/*
 * Item reducer that marks the topic unfollowed and also clears its hidden indicator.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.TopicItemState

object UnfollowTopicStateUpdate : (TopicItemState) -> TopicItemState {

    override fun invoke(topicItemState: TopicItemState): TopicItemState {
        return topicItemState.copy(isFollowing = false, showHiddenIndicator = false)
    }
}
