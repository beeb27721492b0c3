/*
 * Stores the given flag as the channel's chatEnabled; a null value is written as is, not ignored.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class LiveControlModelHandleUpdateChannelMessageSettings1(
  val value: Boolean?
) : Function1<LiveChannelState, LiveChannelState> {
  override fun invoke(state: LiveChannelState): LiveChannelState {
    return state.copy(channel = state.channel.copy(chatEnabled = value))
  }
}
