/*
 * Pure transform handed to setState; copy returns a new state, so every other field keeps its
 * current value.
 */
package com.lanvitia.android.channels.mvi

import app.main.android.channels.state.ChannelControlState

/**
 * Sets [ChannelControlState.isTalking] to the given value.
 */
class ChannelControlModel10Reducer(private val value: Boolean) : Function1<ChannelControlState, ChannelControlState> {
  override operator fun invoke(it: ChannelControlState): ChannelControlState {
    return it.copy(isTalking = value)
  }
}
