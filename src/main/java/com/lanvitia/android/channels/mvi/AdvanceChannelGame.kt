/*
 * Asks the channel repository to advance the game of the given state's channel.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal suspend fun advanceChannelGame(
    viewModel: ChannelViewModel,
    state: ChannelState
) = viewModel.channelRepo.advanceChannelGame(channelId = state.channelId)
