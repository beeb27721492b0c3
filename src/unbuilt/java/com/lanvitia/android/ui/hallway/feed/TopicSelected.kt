/*
 * Converts a selected topic to its simple form and sends it to the fragment's view model as a
 * SuggestedTopicClicked action.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.topic.Topic
import topics.toSimpleTopic

internal class TopicSelected(
    private val fragment: FeedListFragment
) : (Topic) -> Boolean {

    override fun invoke(topic: Topic): Boolean {
        fragment.viewModel().process(SuggestedTopicClicked(topic.toSimpleTopic()))
        // Returns true every time, once the action has been sent.
        return true
    }
}
