/*
 * Reducer returning a copy of the channel state with showFollowPrompt set true.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

object ShowFollowPromptReducer : (ChannelState) -> ChannelState {
  override fun invoke(state: ChannelState): ChannelState {
    return state.copy(showFollowPrompt = true)
  }
}
