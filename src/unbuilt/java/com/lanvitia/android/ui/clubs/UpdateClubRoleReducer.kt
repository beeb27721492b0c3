/*
 * Folds the result of a member role change into the club state. Success rewrites that member's
 * role in the member list. Failure shows an error and keeps the state, and a pending result leaves
 * the state untouched.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.UserInClub
import com.lanvitia.app.R
import viewmodel.ShowErrorEvent
import app.club.ui.ClubViewState

internal class UpdateClubRoleReducer(
    private val club: UserInClub,
    private val role: ClubRole,
    private val viewModel: ClubViewModel
) : Reducer<ClubViewState, Async<Unit>> {
    override fun execute(state: ClubViewState, response: Async<Unit>): ClubViewState {
        return when (response) {
            is Success -> {
                // The member is picked by the id from the constructor's UserInClub.
                state.copy(
                    members = state.updateClubMemberRole(club.id, role)
                )
            }
            is Fail -> {
                val message = viewModel.resources.getString(R.string.update_club_role_error)

                // The localized role-update error text goes into both message slots of
                // chooseMessage, alongside the failure's error.
                viewModel.postEvent(
                    ShowErrorEvent(
                        viewModel.errorMessageProvider.chooseMessage(
                            response.error, message,
                            message
                        )
                    )
                )
                state
            }
            else -> state
        }
    }
}
