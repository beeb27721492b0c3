package com.lanvitia.android.channels.mvi

import app.replay.LiveChannelState

/**
 * Only the channel id from the given state is sent to the repository.
 */
internal suspend fun rejectSpeakerInviteRequest(model: LiveControlModel, state: LiveChannelState) =
    model.channelRepo.rejectSpeakerInvite(state.channelId())
