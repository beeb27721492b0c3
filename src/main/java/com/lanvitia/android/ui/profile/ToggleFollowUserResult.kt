package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import app.di2.ProfileState2

/**
 * Keeps the view state unchanged after the result from following or unfollowing a user.
 */
object ToggleFollowUserResult : (ProfileState2, Async<*>) -> ProfileState2 {
  /**
   * Used as the failure handler, so a failed toggle leaves the state as it was.
   */
  override fun invoke(state: ProfileState2, async: Async<*>) = state
}
