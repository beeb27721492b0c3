/*
 * Returns a copy of channel state with canRaiseHand set false.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

object ClearHandraiseReducer :
  (ChannelState) -> ChannelState {
  override fun invoke(state: ChannelState) = state.copy(
    canRaiseHand = false
  )
}
