/*
 * Turns the outcome of joining a club into user-facing effects while returning the state
 * unchanged. On Success it shows a banner naming the club, then sends ObjectActionL to the control
 * model and ShareLinkAction to the view model, in that order.
 */
package com.lanvitia.android.channels.mvi

import app.action2.ObjectActionL
import app.action2.ShareLinkAction
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.app.R
import app.replay.ChannelState
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

class AcceptClubInviteReducer(
    private val viewModel: ChannelViewModel,
    private val club: Club
) : (ChannelState, Async<Any?>) -> ChannelState {
    override fun invoke(
        state: ChannelState,
        response: Async<Any?>
    ): ChannelState {
        if (response is Success<Any?>) {
            viewModel.sendEvent(
                ClubBannerSuccess(
                    viewModel.resources.getString(
                        R.string.join_club_success_short,
                        club.name
                    )
                )
            )

            viewModel.controlModel.sendAction(ObjectActionL)
            viewModel.sendAction(ShareLinkAction)
        }

        // The failure text names the club rather than reading the error, so every failure shows
        // the same message for a given club.
        if (response is Fail) {
            viewModel.sendEvent(
                ErrorMessage(
                    viewModel.resources.getString(
                        R.string.join_club_error,
                        club.name
                    )
                )
            )
        }
        return state
    }
}
