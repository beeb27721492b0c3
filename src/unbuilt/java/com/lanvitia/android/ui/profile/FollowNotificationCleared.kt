/*
 * Returns a copy of the profile state with hasNDGBadge set false; nothing else changes.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2

/**
 * Clears the badge flag.
 */
object FollowNotificationCleared : (ProfileState2) -> ProfileState2 {
  override fun invoke(state: ProfileState2) = state.copy(
    hasNDGBadge = false
  )
}
