/*
 * Applies a follow change for one user from the Explore screen through the user repository, then
 * records the matching follow or unfollow action with the Explore source.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList

internal class ExploreV2ViewModelToggleFollowUser(private val viewModel:ExploreV2ViewModel,private val user:UserInList,private val follow:Boolean){
	/**
	 * When the flag is false the user is followed; when it is true the user is unfollowed.
	 */
	suspend operator fun invoke(){if(!follow){viewModel.userRepo.followUser(user.id,SourceLocation.EXPLORE)
			viewModel.actionTrailRecorder.recordFollow(SourceLocation.EXPLORE,user.loggingContext)}else{viewModel.userRepo.unfollowUser(user.id)
			viewModel.actionTrailRecorder.recordUnfollow(SourceLocation.EXPLORE,user.loggingContext)}}
}
