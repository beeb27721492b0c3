/*
 * Sends a raise-hands request for the state's channel through the repository.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal suspend fun raiseHandRequest(
    viewModel: ChannelViewModel,
    state: ChannelState
) = viewModel.channelRepo.raiseHands(state.channelId)
