/*
 * Pure transform for setState; the copy keeps every other field, and the incoming state object
 * itself is left as it was.
 */
package com.lanvitia.android.channels.mvi

import app.main.android.channels.state.ChannelControlState

/**
 * Sets [ChannelControlState.shouldShowWhenSpeakingState] to the given value.
 */
class ChannelControlModel11Reducer(private val value: Boolean) : Function1<ChannelControlState, ChannelControlState> {
  override operator fun invoke(it: ChannelControlState): ChannelControlState {
    return it.copy(shouldShowWhenSpeakingState = value)
  }
}
