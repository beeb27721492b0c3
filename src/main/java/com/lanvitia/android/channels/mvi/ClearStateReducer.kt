package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

/** Turns the mic flag off before a new control model is attached. */
object ClearStateReducer :
  (ChannelState) -> ChannelState {
  /**
   * Clearing the mic flag first keeps a stale mic state from showing until LiveStateReducer sets
   * it again.
   */
  override fun invoke(state: ChannelState) = state.copy(
    isMicOn = false
  )
}
