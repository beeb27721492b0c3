/*
 * Unfollows one topic by its id through the topic repository.
 */
package com.lanvitia.android.ui.explore

internal class ExploreV2ViewModelUnFollowTopic(private val viewModel:ExploreV2ViewModel,private val topicId:Int){
	suspend operator fun invoke()=viewModel.topicRepo.unfollowTopic(topicId)
}
