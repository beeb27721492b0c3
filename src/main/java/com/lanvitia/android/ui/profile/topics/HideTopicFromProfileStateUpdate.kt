/*
 * Item reducer that only turns on the hidden indicator, leaving isFollowing as it was.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.TopicItemState

object HideTopicFromProfileStateUpdate : (TopicItemState) -> TopicItemState {

    override fun invoke(topicItemState: TopicItemState): TopicItemState {
        return topicItemState.copy(showHiddenIndicator = true)
    }
}
