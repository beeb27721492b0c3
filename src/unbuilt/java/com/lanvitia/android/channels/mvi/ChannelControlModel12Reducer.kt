/*
 * Single shared instance with no parameters, reusable for each setState call; all other fields are
 * copied unchanged.
 */
package com.lanvitia.android.channels.mvi

import app.main.android.channels.state.ChannelControlState

/**
 * Switches the channel into [ChannelMode.REPLAY].
 */
object ChannelControlModel12Reducer : Function1<ChannelControlState, ChannelControlState> {
  override operator fun invoke(it: ChannelControlState): ChannelControlState {
    return it.copy(mode = ChannelMode.REPLAY)
  }
}
