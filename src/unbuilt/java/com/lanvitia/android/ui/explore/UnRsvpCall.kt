/*
 * Suspending call that sends an RSVP of false for the target of the handled action.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel

class UnRsvpCall(
    private val action: ActivityViewModel.HandleAction,
    private val viewModel: ExploreViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val action = action.action
        // requireNotNull throws IllegalArgumentException when targetId is null; below, this.action
        // is the wrapper field, not this local.
        val subId = requireNotNull(action.targetId).toInt()
        viewModel.eventRepo.rsvpEvent(subId, false, action = this.action.loggingContext)
    }
}
