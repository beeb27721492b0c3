package com.lanvitia.android.ui.profile

import app.di2.ProfileState2

/**
 * Marks the IG connection as in progress.
 */
object InstagramProfileReset : (ProfileState2) -> ProfileState2 {
  /**
   * Sets the connecting flag to true, marking the connection as in progress.
   */
  override fun invoke(state: ProfileState2) = state.copy(
    isConnectingIG = true
  )
}
