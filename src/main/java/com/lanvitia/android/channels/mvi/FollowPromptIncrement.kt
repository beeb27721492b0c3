/*
 * Reducer that adds one to followPromptAt and leaves the other state fields as they were.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

object FollowPromptIncrement : (ChannelState) -> ChannelState {
    override fun invoke(state: ChannelState) = state.copy(followPromptAt = state.followPromptAt + 1)
}
