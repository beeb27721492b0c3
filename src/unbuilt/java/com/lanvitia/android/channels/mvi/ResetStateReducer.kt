/*
 * Reducer that hides the follow prompt and returns a copy with every other field unchanged.
 */
package com.lanvitia.android.channels.mvi

import channelstate.ChannelViewState

object ResetStateReducer : (ChannelViewState) -> ChannelViewState {
    override fun invoke(state: ChannelViewState): ChannelViewState {
        return state.copy(
            showFollowPrompt = false
        )
    }
}
