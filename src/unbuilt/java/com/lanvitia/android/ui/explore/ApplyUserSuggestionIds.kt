/*
 * Marks each user in the view model state as following or follower, by checking the user's id
 * against the two sets in the pair.
 */
package com.lanvitia.android.ui.explore

private suspend fun ExploreV2ViewModel.applyUserSuggestionIds(pair: Pair<Set<Int>, Set<Int>>) {
    val (followedUserIds, usersFollowingUserIds) = pair
    withState { state ->
        val users = state.users.map { user ->
            user.copy(
                isFollowing = followedUserIds.contains(user.user.id),
                isFollower = usersFollowingUserIds.contains(user.user.id))
        }
        // Replaces the whole user list with the flagged copies built from the state read above.
        setState {
            this.copy(users = users)
        }
    }
}
