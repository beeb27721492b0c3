/*
 * Reducer that ignores the Async value and writes the chosen notification type for any state of
 * it, including Loading and Fail.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import app.action3.HalfProfileState2 as HalfProfileState

class NotifyOptionsReducer(private val notifyType: FollowNotificationType) :
    Function2<HalfProfileState, Async<*>, HalfProfileState> {
    override fun invoke(state: HalfProfileState, data: Async<*>): HalfProfileState {
        return state.copy(followNotificationType = notifyType)
    }
}
