/*
 * Reducer that ignores the async result and the previous notifyOptions, and stores the
 * notification type fixed at construction.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import app.di2.ProfileState2 as ProfileState
import s3.b_2

class NotifyOptionsStateUpdate(val notificationType: FollowNotificationType) :
    (ProfileState, b_2<Unit?>) -> ProfileState {
    override fun invoke(state: ProfileState, async: b_2<Unit?>): ProfileState {
        return state.copy(notifyOptions = notificationType)
    }
}
