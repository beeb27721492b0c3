/*
 * Rewrites the suggested users in state each time either the user cache's users flow or its
 * following-ids flow emits, pairing the latest value of each; collectLatest drops an unfinished
 * update once a newer pair arrives.
 */
package com.lanvitia.android.ui.explore

import following.FollowingStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun subscribeToStateForUserSuggestions(viewModel: ExploreViewModel) {
    viewModel.userRepo.userCache.run {
        usersFlow.combine(followingIdsFlow) { a, b -> a to b }.collectLatest { (followingStatuses, followingIds) ->

            viewModel.setState {
                // A user missing from the status map gets NOT_FOLLOWING, and every suggestion has
                // isBlockedBySelf reset to false.
                copy(
                    suggestedUsers = suggestedUsers.map {
                        // Merge the latest statuses and ids from the user cache into each suggestion
                        it.copy(
                            isBlockedBySelf = false,
                            followingStatus = followingStatuses.getOrDefault(it.user.id, FollowingStatus.FollowingStatusConstants.NOT_FOLLOWING),
                            isSelf = it.isSelf
                        )
                    }
                )
            }
        }
    }
}
