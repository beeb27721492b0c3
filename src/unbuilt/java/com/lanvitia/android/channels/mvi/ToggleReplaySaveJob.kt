/*
 * Job that writes the opposite of the captured state's saved flag to replayRepo for that channel,
 * then records a replay save with the new value and source location CHANNEL.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.lanvitia.android.data.models.local.user.SourceLocation

class ToggleReplaySaveJob(
    private val state: ChannelState,
    private val viewModel: ChannelViewModel
) {
    suspend operator fun invoke() {
        // Read from the captured state, so the new value is relative to that snapshot, not to
        // later state.
        val isSaved = state.isSaved
        viewModel.replayRepo.updateSaved(
            state.channelId,
            saved = !isSaved
        )
        viewModel.actionTrailRecorder.recordReplaySave(
            !isSaved, SourceLocation.CHANNEL
        )
    }
}
