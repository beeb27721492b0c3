/*
 * Item reducer that only clears the hidden indicator, leaving isFollowing as it was.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.TopicItemState

object ShowTopicOnProfileStateUpdate : (TopicItemState) -> TopicItemState {

    override fun invoke(topicItemState: TopicItemState): TopicItemState {
        return topicItemState.copy(showHiddenIndicator = false)
    }
}
