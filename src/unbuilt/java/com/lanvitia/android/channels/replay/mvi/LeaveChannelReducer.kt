/*
 * Marks the replay as stopped and leaving, keeping every other field.
 */
package com.lanvitia.android.channels.replay.mvi

import app.replay.ReplayChannelState

object LeaveChannelReducer : (ReplayChannelState) -> ReplayChannelState {
    override operator fun invoke(state: ReplayChannelState): ReplayChannelState {
        return state.copy(isPlaying = false, leaving = true)
    }
}
