/*
 * Builds a reducer over profile state and a completed Async value; it returns a copy with
 * notificationType set to the type given at construction, leaving other fields unchanged.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import app.action3.HalfProfileState2 as HalfProfileState

internal class UpdateNotifyOptionsReducer(
    private val type: FollowNotificationType
) : (HalfProfileState, Async<*>) -> HalfProfileState {
    override fun invoke(
        oldState: HalfProfileState,
        completed: Async<*>
    ): HalfProfileState {
        return oldState.copy(
            notificationType = type
        )
    }
}
