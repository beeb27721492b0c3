/*
 * Folds the result of an add-member request into the bring-friends view state. On success the
 * state stays unchanged: it may pass the matched contact and response to AddUserSendInvite, then
 * emits ImportContactsAction. On failure it shows an error dialog and takes the clicked user back
 * out of the selection that AddUserSetStateReducer added before the request. It then re-marks the
 * suggested members to match.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import androidx.paging.map
import app.evnebex.invite.ImportContactsAction
import app.evnebex.invite.EvneBexOnboardingBringFriendsViewState
import app.evnebex.invite.UserClicked
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.models.remote.AddEvneBexMemberResponse
import app.evnebex.invite.ShowMessengerPickDialog

internal class AddUserResponseReducer(
    private val viewModel: EvneBexOnboardingBringFriendsViewModel,
    private val action: UserClicked
) : Function2<EvneBexOnboardingBringFriendsViewState, Async<AddEvneBexMemberResponse>, EvneBexOnboardingBringFriendsViewState> {
    override fun invoke(
        state: EvneBexOnboardingBringFriendsViewState,
        response: Async<AddEvneBexMemberResponse>
    ): EvneBexOnboardingBringFriendsViewState {
        var newState = state
        if (response is Success) {
            val result = response.invoke()
            // The response's contactKey picks the device contact; an unknown key gives null, and
            // no invite is sent.
            val userData = state.contactsMap[result.contactKey]
            // Comparing with true makes a null shouldSendInvite count as no.
            if (result.shouldSendInvite == true && userData != null) {
                viewModel.withState(AddUserSendInvite(viewModel, userData, result))
            }

            viewModel.sendEvent(ImportContactsAction)
        } else if (response is Fail) {
            viewModel.sendEvent(ShowMessengerPickDialog(viewModel.errorMessageResolver.resolve(response.error)))

            // Undo the optimistic selection of the user
            val newSelectedUsers = state.selectedUsers - action.user

            newState = state.copy(
                selectedUsers = newSelectedUsers,
                suggestedMembers = state.suggestedMembers.map(AddUserFilterContactsAfterFailure(newSelectedUsers))
            )
        }
        return newState
    }
}
