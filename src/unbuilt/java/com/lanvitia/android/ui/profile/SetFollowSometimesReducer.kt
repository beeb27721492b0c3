/*
 * Returns a copy of the half-profile state with the follow-notification type set to SOMETIMES.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState
import com.lanvitia.android.data.models.local.notification.FollowNotificationType

private object SetFollowSometimesReducer : (HalfProfileState) -> HalfProfileState {
    /**
     * Every other field of the state keeps its current value.
     */
    override fun invoke(state: HalfProfileState) = state.copy(
        followNotificationType = FollowNotificationType.SOMETIMES
    )
}
