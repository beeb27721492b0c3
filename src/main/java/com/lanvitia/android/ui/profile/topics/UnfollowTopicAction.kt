/*
 * Suspending action that removes the item's topic from the user's topics through the view model's
 * repository.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.TopicItemState

class UnfollowTopicAction(
    private val viewModel: UserTopicsViewModel,
    private val topicItem: TopicItemState,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.topicRepo.removeUserTopic(topicItem.topicId)
    }
}
