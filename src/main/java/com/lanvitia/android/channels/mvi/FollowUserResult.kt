/*
 * Turns the outcome of a follow request into a message for the user without changing channel
 * state. Success and failure each send one event, and both texts include the user's first name.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import following.FollowingStatus
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent

internal class FollowUserResult(
    private val viewModel: ChannelViewModel,
    private val user: User
) : (ChannelState, Async<FollowingStatus>) -> ChannelState {
    override fun invoke(
        state: ChannelState,
        asyncResult: Async<FollowingStatus>
    ): ChannelState {
        if (asyncResult is Success) {
            val msg = viewModel.resources.getString(
                if (asyncResult() == FollowingStatus.Requested) R.string.follow_request_success else R.string.follow_success,
                user.firstName
            )
            viewModel.sendEvent(ChannelMessageEvent(msg))
        } else if (asyncResult is Fail) {
            val msg = viewModel.resources.getString(R.string.follow_error, user.firstName)
            viewModel.sendEvent(ShowErrorEvent(msg))
        }
        // Other Async values, such as Loading, send nothing and leave the state as it was.
        return state
    }
}
