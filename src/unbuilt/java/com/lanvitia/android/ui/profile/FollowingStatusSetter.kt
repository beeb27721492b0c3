/*
 * Reads the current state and queues SetFollowingStatusUpdate, passing this snapshot so the status
 * is looked up for its user id in statusByUserId.
 */
package com.lanvitia.android.ui.profile

import following.FollowingStatus
import app.action3.HalfProfileState2 as HalfProfileState

internal class FollowingStatusSetter(
    private val viewModel: HalfProfileViewModel,
    private val statusByUserId: Map<Int, FollowingStatus>
) : (HalfProfileState) -> Unit {
    override fun invoke(state: HalfProfileState) {
        viewModel.setState(
            SetFollowingStatusUpdate(statusByUserId, state)
        )
    }
}
