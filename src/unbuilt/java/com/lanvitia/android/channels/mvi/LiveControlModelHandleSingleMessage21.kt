package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class LiveControlModelHandleSingleMessage21(
  private val index: Int
) : Function1<LiveChannelState, LiveChannelState> {
  override fun invoke(state: LiveChannelState): LiveChannelState {
    // Delegates to dalbeTo.remove; every other field of state is kept.
    return state.copy(dalbeTo = state.dalbeTo.remove(index))
  }
}
