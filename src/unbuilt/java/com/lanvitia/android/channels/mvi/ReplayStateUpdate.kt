/*
 * Copies replay duration and speakers into the view model's replay state.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import app.replay.ReplayChannelState as ReplayControlState
import replay.MutableReplayState

internal fun ChannelViewModel.updateReplayState(state: ChannelState) {
    // Copied to a local so the type check below can smart-cast it.
    val replayState = replayState

    if (state is ReplayControlState && replayState is MutableReplayState) {
        replayState.duration = state.replayDuration
        replayState.speakers = state.replaySpeakers
    }
}
