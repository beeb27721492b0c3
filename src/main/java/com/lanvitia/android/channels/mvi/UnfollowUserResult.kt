/*
 * Reduces the unfollow request without changing state and only reports the outcome. Success and
 * failure each send a message built from a string resource with the user's first name, and the
 * channel state is returned as received.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent

class UnfollowUserResult(private val viewModel: ChannelViewModel, private val user: User) :
    Function2<ChannelState, Async<Unit>, ChannelState> {
    override fun invoke(s: ChannelState, a: Async<Unit>): ChannelState {
        // Any other Async value, such as one still in progress, sends no event.
        when (a) {
            is Success -> {
                viewModel.sendEvent(
                    ChannelMessageEvent(
                        viewModel.resources.getString(
                            R.string.unfollow_success,
                            user.firstName,
                        ),
                    ),
                )
            }
            is Fail -> {
                // The failure text comes from a fixed resource rather than from the thrown error.
                viewModel.sendEvent(
                    ShowErrorEvent(
                        viewModel.resources.getString(
                            R.string.unfollow_error,
                            user.firstName,
                        ),
                    ),
                )
            }
            else -> {}
        }
        return s
    }
}
