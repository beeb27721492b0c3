/*
 * Asks the channel repository to reject the speaker invite for this state's channel.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal suspend fun rejectSpeakerInviteRequest(model: LiveControlModel, state: LiveChannelState) =
    model.channelRepo.rejectSpeakerInvite(state.channelId())
