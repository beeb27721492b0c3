/*
 * Suspending action that adds the item's topic through the view model's topic repository, passing
 * the item's logging context.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.TopicItemState

class FollowTopicAction(
    private val viewModel: UserTopicsViewModel,
    private val topicItem: TopicItemState,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.topicRepo.addUserTopic(topicItem.topicId, topicItem.loggingContext)
    }
}
