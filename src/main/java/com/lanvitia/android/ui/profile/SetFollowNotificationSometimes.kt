/*
 * Reducer that returns a state copy with the follow notification type set to SOMETIMES. The
 * unfollow branch of the follow toggle calls it.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import app.action3.HalfProfileState2 as HalfProfileState

object SetFollowNotificationSometimes : (HalfProfileState) -> HalfProfileState {
    override fun invoke(state: HalfProfileState): HalfProfileState {
        return state.copy(notificationType = FollowNotificationType.SOMETIMES)
    }
}
