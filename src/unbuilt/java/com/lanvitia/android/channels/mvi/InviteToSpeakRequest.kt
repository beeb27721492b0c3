/*
 * Asks channelRepo to invite the given user to speak in the current channel.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.user.model.User
import l4.LiveChannelState

internal suspend fun inviteToSpeakRequest(
    model: LiveControlModel,
    state: LiveChannelState,
    user: User
) = model.channelRepo.inviteSpeaker(state.channelId(), user.id)
