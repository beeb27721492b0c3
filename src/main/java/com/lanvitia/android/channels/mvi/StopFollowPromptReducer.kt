/*
 * Reducer that sets followPromptAt to Long.MAX_VALUE and leaves the other fields unchanged.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

object StopFollowPromptReducer : (ChannelState) -> ChannelState {
    override fun invoke(state: ChannelState) = state.copy(followPromptAt = Long.MAX_VALUE)
}
