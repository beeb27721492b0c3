/*
 * Follows the given topic by id with the topic's own logging context and returns the repository's
 * result.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.local.topic.AnnotatedTopic

private suspend fun ExploreViewModel.followTopicSuspend(topic: AnnotatedTopic): Any {
    return topicRepo.followTopic(topic.id, topic.loggingContext)
}
