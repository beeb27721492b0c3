/*
 * Reports the result of a follow as a banner or error message naming the user by first name,
 * leaving the state unchanged.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import following.FollowingStatus
import app.replay.ChannelState
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

class FollowUserResultReducer constructor(
    private val viewModel: ChannelViewModel,
    private val user: User
) : (ChannelState, Async<FollowingStatus>) -> ChannelState {
    override fun invoke(
        state: ChannelState,
        result: Async<FollowingStatus>
    ): ChannelState {
        if (result is Success) {
            // A Requested status, as happens when the follow needs approval, picks the request
            // text. Any other successful status picks the plain follow text.
            val message = viewModel.resources.getString(
                if (result.value == FollowingStatus.Requested) R.string.follow_request_success else R.string.follow_success,
                user.firstName()
            )
            viewModel.sendEvent(ClubBannerSuccess(message))
        }
        // The failure text is fixed per user and does not depend on the error.
        if (result is Fail) {
            viewModel.sendEvent(
                ErrorMessage(
                    viewModel.resources.getString(
                        R.string.follow_error,
                        user.firstName()
                    )
                )
            )
        }
        return state
    }
}
