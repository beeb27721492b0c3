/*
 * Asks channelRepo to make the given user a moderator of the current channel.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.user.model.User
import l4.LiveChannelState

internal suspend fun makeModeratorRequest(
    model: LiveControlModel,
    state: LiveChannelState,
    user: User
) = model.channelRepo.makeModerator(state.channelId(), user.id)
