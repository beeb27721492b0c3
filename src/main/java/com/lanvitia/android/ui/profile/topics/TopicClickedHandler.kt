/*
 * Click handler that ignores the passed view state and sends a ShowTopicPage effect built from the
 * clicked item's topic id and logging context.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.ShowTopicPage
import app.topics.TopicItemState
import app.topics.UserTopicsViewState

class TopicClickedHandler(
    private val viewModel: UserTopicsViewModel,
    private val topicItem: TopicItemState,
) : (UserTopicsViewState) -> Unit {

    override fun invoke(state: UserTopicsViewState) {
        viewModel.sendEffect(
            ShowTopicPage(
                topicId = topicItem.topicId,
                loggingContext = topicItem.loggingContext
            )
        )
    }
}
