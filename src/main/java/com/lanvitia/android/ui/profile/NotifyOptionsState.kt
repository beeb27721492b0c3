/*
 * Reducer that takes the state and an async result but ignores the result, so the chosen
 * notification type is set whether the request is loading, has succeeded or has failed.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import app.di2.ProfileState2
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import kotlin.jvm.internal.Lambda

class NotifyOptionsState(
  private val type: FollowNotificationType
) : Lambda<ProfileState2>(2),
  Function2<ProfileState2, Async<*>, ProfileState2> {
  override fun invoke(
    it: ProfileState2,
    res: Async<*>
  ) = it.copy(notificationType = type)
}
