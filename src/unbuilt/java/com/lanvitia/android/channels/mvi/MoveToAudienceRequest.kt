package com.lanvitia.android.channels.mvi

import com.lanvitia.android.user.model.User
import l4.LiveChannelState

/**
 * Asks the server to move the user to the audience in the current channel.
 */
internal suspend fun moveToAudienceRequest(
    model: LiveControlModel,
    state: LiveChannelState,
    user: User
) = model.channelRepo.moveToAudience(state.channelId(), user.id)
