/*
 * Exposes a plain accessor that returns the channel state held by a ChannelViewState.
 */
package com.lanvitia.android.channels.mvi

import channelstate.ChannelViewState

object ChannelStateProperty {
    fun getChannelState(state: ChannelViewState) = state.channelState
}
