/*
 * Asks the channel repository to block a user from the current channel and reports the outcome as
 * events, never changing state. Success emits ShowBlockedFromChannel with the user and the blocked
 * flag; Fail emits an error message built from the error.
 */
package com.lanvitia.android.channels.mvi

import app.action2.ShowBlockedFromChannel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import app.replay.ChannelState
import viewmodel.ErrorMessage

class BlockFromChannelHandler constructor(
    private val viewModel: ChannelViewModel,
    private val user: User,
    private val blocked: Boolean
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        with(viewModel) {
            suspend {
                viewModel.channelRepo.blockUserFromChannel(state.channelId, user.id)
            }.execute { response ->
                when (response) {
                    is Success -> {
                        val index = ChannelViewModel.INITIAL_INDEX
                        viewModel.sendEvent(
                            ShowBlockedFromChannel(
                                user,
                                blocked
                            )
                        )
                    }
                    is Fail -> {
                        viewModel.sendEvent(
                            ErrorMessage(
                                viewModel.errorMessageFactory.create(response.error)
                            )
                        )
                    }
                    else -> {
                    }
                }
                // The reducer returns the receiver state unchanged, so only the events carry the
                // outcome.
                this
            }
        }
    }
}
