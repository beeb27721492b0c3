/*
 * Lowers raised hands in the channel identified by the state's channelId.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

suspend fun unraiseHandRequest(viewModel: ChannelViewModel, state: ChannelState) =
    viewModel.channelRepo.unraiseHands(state.channelId)
