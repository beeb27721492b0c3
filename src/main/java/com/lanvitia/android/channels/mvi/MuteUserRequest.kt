/*
 * Mutes the given user in the state's channel through the repository. requireNotNull throws if the
 * user has no id.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.lanvitia.android.user.model.User

internal suspend fun muteUserRequest(viewModel: ChannelViewModel, state: ChannelState, user: User) =
    viewModel.channelRepo.muteSpeaker(
        channelID = state.channelId,
        userID = requireNotNull(user.id)
    )
