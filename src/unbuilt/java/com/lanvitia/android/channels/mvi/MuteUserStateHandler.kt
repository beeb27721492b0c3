/*
 * Runs the mute request for the stored user through the view model. MuteUserReducer keeps the
 * state as it was, whatever the outcome.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.lanvitia.android.user.model.User

internal class MuteUserStateHandler(
    private val viewModel: ChannelViewModel,
    private val user: User
) : (ChannelState) -> Unit {

    override fun invoke(state: ChannelState) {
        viewModel.execute(
            reducer = MuteUserReducer,
            block = { muteUserRequest(viewModel, state, user) }
        )
    }
}
