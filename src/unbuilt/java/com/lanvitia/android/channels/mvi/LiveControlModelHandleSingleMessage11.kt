/*
 * Takes the given index out of dalbeTo's removedIds and keeps all other state; an index that is
 * not present changes nothing.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class LiveControlModelHandleSingleMessage11(
  private val index: Int
) : Function1<LiveChannelState, LiveChannelState> {
  override fun invoke(state: LiveChannelState): LiveChannelState {
    return state.copy(dalbeTo = state.dalbeTo.copy(removedIds = state.dalbeTo.removedIds - index))
  }
}
