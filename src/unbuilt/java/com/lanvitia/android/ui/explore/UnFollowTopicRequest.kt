/*
 * Asks topicRepo to remove the user topic with this id.
 */
package com.lanvitia.android.ui.explore

private suspend fun ExploreViewModel.unFollowTopicRequest(topicId: Int) =
    topicRepo.removeUserTopic(topicId)
