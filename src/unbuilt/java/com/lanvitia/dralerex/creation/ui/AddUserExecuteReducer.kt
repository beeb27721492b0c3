/*
 * Folds the result of the add-member request into view state: a success can trigger a follow-up
 * callback, and a failure reports an error and undoes the earlier selection.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.map
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.models.remote.AddEvneBexMemberResponse
import viewmodel.ErrorMessage
import meldavex.MeldaVexViewState

class AddUserExecuteReducer(
    private val viewModel: MeldaVexViewModel,
    private val action: MeldaVexViewModel.AddUser
) : (MeldaVexViewState, Async<AddEvneBexMemberResponse>) -> MeldaVexViewState {
    override fun invoke(oldState: MeldaVexViewState, response: Async<AddEvneBexMemberResponse>): MeldaVexViewState {
        var newState = oldState
        when (response) {
            is Success -> {
                val data = response()
                val contact = oldState.contactsByUserId[data.userId]
                // invited is compared to true, so a null flag counts as not invited; a user id
                // missing from contactsByUserId also skips the callback, and state stays
                // unchanged.
                if (data.invited == true && contact != null) {
                    viewModel.o(AddUserResponseReducer(viewModel, contact, data))
                }
            }
            is Fail -> {
                viewModel.postEvent(ErrorMessage(viewModel.errorMessages.messageFor(response.error)))
                // Let's remove this user
                val updatedUsers = oldState.selectedUsers.minus(action.user)
                val suggestedUsers = oldState.suggestedContacts.map(AddUserResponseMapper(updatedUsers))
                newState = oldState.copy(suggestedContacts = suggestedUsers, selectedUsers = updatedUsers)
            }
            else -> {
            }
        }
        // For pending results and for success, oldState is returned as is.
        return newState
    }
}
