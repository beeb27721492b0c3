/*
 * Reducer that turns on the composer flag in a copy and keeps all other fields as they were.
 */
package com.lanvitia.android.channels.mvi

import channelstate.ChannelViewState

object SetFlagReducer : (ChannelViewState) -> ChannelViewState {
    override fun invoke(state: ChannelViewState): ChannelViewState {
        return state.copy(
            showComposer = true
        )
    }
}
