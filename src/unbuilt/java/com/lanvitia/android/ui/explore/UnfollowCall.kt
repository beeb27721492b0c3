/*
 * Suspending call that unfollows the user whose id is the handled action's target.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel

class UnfollowCall(
    private val action: ActivityViewModel.HandleAction,
    private val viewModel: ExploreViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val action = action.action
        // Throws IllegalArgumentException if targetId is null, before any repository call.
        val id = requireNotNull(action.targetId).toInt()
        viewModel.userRepo.unfollowUser(id)
    }
}
