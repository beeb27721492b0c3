/*
 * Asks the channel repository to turn message sending in the state's channel on or off.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal suspend fun ChannelViewModel.toggleRoomChat(
    viewModel: ChannelViewModel,
    channelState: ChannelState,
    enabled: Boolean
) = viewModel.channelRepo.updateChannelMessageSetting(
    channelId = channelState.channelId,
    messageEnabled = enabled
)
