package com.lanvitia.android.ui.profile

import app.di2.ProfileState2

/**
 * Reset to indicate not connecting to IG.
 */
object InstagramConnectingReset : (ProfileState2) -> ProfileState2 {
  /**
   * Clears the connecting flag after the connection attempt ends.
   */
  override fun invoke(state: ProfileState2) = state.copy(
    isConnectingIG = false
  )
}
