/*
 * Blocks a user from the current channel through the repository, then reports the outcome as an
 * event. Success sends ShowBlockedFromChannel with the user and the notify flag given at
 * construction; failure sends an error message.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.ShowBlockedFromChannel
import app.replay.ChannelState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import viewmodel.ShowErrorEvent

internal class BlockFromChannelAction(
    private val viewModel: ChannelViewModel,
    private val user: User,
    private val notify: Boolean
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        with(viewModel) {
            suspend { viewModel.channelRepo.blockFromChannel(state.channelId, user.id) }.execute { response ->
                if (response is Success) {
                    viewModel.sendEvent(ShowBlockedFromChannel(user, notify))
                } else if (response is Fail) {
                    viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(response.error)))
                }
                // Returning the receiver leaves the state unchanged for every outcome.
                this
            }
        }
    }
}
