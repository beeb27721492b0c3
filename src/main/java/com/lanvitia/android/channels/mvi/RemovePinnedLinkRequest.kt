/*
 * Asks the channel repository to remove one pinned link, by its link id, from the state's channel.
 */
package com.lanvitia.android.channels.mvi

import app.action2.RemovePinnedLink
import app.replay.ChannelState

internal suspend fun ChannelViewModel.removePinnedLink(
    viewModel: ChannelViewModel,
    removal: RemovePinnedLink,
    channelState: ChannelState
) = viewModel.channelRepo.removeChannelLink(removal.pinnedLink.linkId, channel = channelState.channelId)
