/*
 * Reducer for the ask-to-join request. On success it posts a message that matches the requested
 * flag and copies that flag into the loaded club. On failure it posts a formatted error. Any other
 * result returns the state unchanged.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.remote.response.GetClubResponse
import com.lanvitia.app.R
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import app.club.ui.ClubViewState

internal class AskToJoinAllowedResult(
    private val askToJoinAllowed: Boolean,
    private val viewModel: ClubViewModel
) : (ClubViewState, Async<GetClubResponse?>) -> ClubViewState {
    override fun invoke(currentState: ClubViewState, result: Async<GetClubResponse?>): ClubViewState {
        var state = currentState
        if (result is Success) {
            // The message follows the requested value; the returned club response is never read.
            val successString = if (askToJoinAllowed) {
                R.string.ask_to_join_allowed
            } else {
                R.string.ask_to_join_disabled
            }

            viewModel.postEvent(
                ChannelMessageEvent(viewModel.resources.getString(successString))
            )

            // The club is copied only when a response is already loaded; with a null clubResponse
            // the state keeps null instead of gaining one.
            state = state.copy(
                clubResponse = state.clubResponse?.let {
                    it.copy(
                        club = it.club.copy(
                            isAskToJoinAllowed = askToJoinAllowed
                        )
                    )
                }
            )
        } else if (result is Fail) {
            val formattedMessage = viewModel.errorFormatter.create(result.error)
            viewModel.postEvent(ShowErrorEvent(formattedMessage))
        }
        return state
    }
}
