package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import app.replay.ReplayChannelState
import replay.MutableReplayState

/**
 * Copies the replay duration and speakers of a replay channel into the replay state.
 */
class ReplayStateSyncCollector(private val viewModel: ChannelViewModel) {
    suspend operator fun invoke(state: ChannelState) {
        val replayState = viewModel.replayState
        // Both checks are needed: a read-only replay state or a non-replay channel leaves the
        // replay state untouched.
        if (replayState is MutableReplayState && state is ReplayChannelState) {
            // Duration is written before speakers, so an observer may briefly see the new duration
            // with the old speaker list.
            replayState.duration = state.replayDuration
            replayState.speakers = state.replaySpeakers
        }
    }
}
