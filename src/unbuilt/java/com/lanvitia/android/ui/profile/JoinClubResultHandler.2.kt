package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.app.R
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import profile.ProfileState

internal class JoinClubResultHandler(
    private val club: Club,
    private val viewModel: ProfileViewModel,
) : (ProfileState, Async<*>) -> ProfileState {
    override fun invoke(currentState: ProfileState, result: Async<*>): ProfileState {
        if (result is Success) {
            // A club that is closed and requires approval gets a pending request, not membership,
            // so a different message and state update apply.
            if (!club.isOpen && club.requiresApproval) {
                val resourceString = viewModel.resources.getString(
                    R.string.club_apply_to_join_success,
                    club.name,
                )
                viewModel.sendEvent(ChannelMessageEvent(resourceString))
                viewModel.setState(JoinClubApplyStateUpdate(club))
            } else {
                val resourceString = viewModel.resources.getString(
                    R.string.club_join_success,
                    club.name,
                )
                viewModel.sendEvent(ChannelMessageEvent(resourceString))
                viewModel.setState(JoinClubJoinStateUpdate(club))
            }
        }

        // Both fallback messages passed to chooseMessage are the same club-specific join error
        // string.
        if (result is Fail) {
            val errorString = viewModel.resources.getString(R.string.join_club_error, club.name)
            val errorMessage = viewModel.errorMessageProvider.chooseMessage(
                result.error,
                errorString,
                errorString,
            )

            viewModel.sendEvent(ShowErrorEvent(errorMessage = errorMessage))
        }

        // The reducer returns state unchanged; list changes go through separate setState calls
        // above.
        return currentState
    }
}
