/*
 * Reducer for the membership-open request. On success it asks the view model to refresh the club
 * and posts a message that matches the requested flag. On failure it posts a formatted error. The
 * returned state is always the one passed in, so any new value reaches the state only through that
 * refresh.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import app.club.ui.ClubViewState

internal class MembershipOpenResult(
    private val viewModel: ClubViewModel,
    private val clubId: Int,
    private val isOpen: Boolean
) : (ClubViewState, Async<Unit?>) -> ClubViewState {
    override fun invoke(currentState: ClubViewState, result: Async<Unit?>): ClubViewState {
        // Loading and Uninitialized results fall through to else and have no effect.
        when (result) {
            is Success -> {
                viewModel.refreshClub(clubId)
                val successString = if (isOpen) {
                    R.string.membership_opened
                } else {
                    R.string.membership_closed
                }
                viewModel.postEvent(
                    ChannelMessageEvent(viewModel.resources.getString(successString))
                )
            }
            is Fail -> {
                val formattedMessage = viewModel.errorFormatter.create(result.error)
                viewModel.postEvent(ShowErrorEvent(formattedMessage))
            }
            else -> Unit
        }
        return currentState
    }
}
