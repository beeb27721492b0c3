/*
 * Suspending action that updates the item's user topic through the repository with isFollowing
 * true and notification type ALWAYS, the mirror of HideTopicFromProfileAction.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.TopicItemState
import com.lanvitia.android.data.models.local.notification.FollowNotificationType

class ShowTopicOnProfileAction(
    private val viewModel: UserTopicsViewModel,
    private val topicItem: TopicItemState,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.topicRepo.updateUserTopic(
            userTopicId = topicItem.topicId, isFollowing = true, type = FollowNotificationType.ALWAYS
        )
    }
}
