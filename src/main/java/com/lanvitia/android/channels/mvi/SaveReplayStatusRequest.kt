package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

/** Saves the room's replay for the user, or unsaves it when [state] has it saved (ToggleReplaySaveStatus). */
internal suspend fun saveReplayStatus(state: ChannelState, viewModel: ChannelViewModel) {
    viewModel.replayRepo.setReplaySaved(state.channelId, !state.isReplaySaved)
}
