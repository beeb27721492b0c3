/*
 * Suspending call that asks the view model's topic repository to unfollow one topic id.
 */
package com.lanvitia.android.ui.explore

class UnFollowTopicCall(private val viewModel: ExploreViewModel, private val topicId: Int): suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.topicRepo.unfollowTopic(topicId)
    }
}
