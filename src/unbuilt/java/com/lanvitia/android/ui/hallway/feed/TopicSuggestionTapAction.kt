package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.topic.Topic
import topics.toSimpleTopic

/**
 * Sends the tapped topic to the feed view model and consumes the click event.
 */
internal class TopicSuggestionTapAction(
    private val fragment: FeedListFragment
) : (Topic) -> Boolean {

    /**
     * The topic is converted to its simple form before being sent to the view model.
     */
    override fun invoke(topic: Topic): Boolean {
        fragment.feedListViewModel.send(TopicSuggestionTapped(topic.toSimpleTopic()))
        // Returning true marks the click as consumed.
        return true
    }
}
