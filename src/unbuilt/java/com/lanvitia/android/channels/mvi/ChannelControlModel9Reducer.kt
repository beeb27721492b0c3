/*
 * Pure transform passed to setState; copy builds a new state, leaving all fields other than
 * isSpeakerMuted as they were.
 */
package com.lanvitia.android.channels.mvi

import app.main.android.channels.state.ChannelControlState

/**
 * Sets [ChannelControlState.isSpeakerMuted] to the given value.
 */
class ChannelControlModel9Reducer(private val value: Boolean) : Function1<ChannelControlState,
    ChannelControlState> {
  override operator fun invoke(it: ChannelControlState): ChannelControlState {
    return it.copy(isSpeakerMuted = value)
  }
}
