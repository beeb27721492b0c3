/*
 * Folds the async result of the invite call into view state. On success the typed response and
 * contact go to ShowInviteSmsSuccessLambda through withState. On failure a mapped error message is
 * posted and loading is cleared. Any other result sets loading only while the result is Loading.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexResponse
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage

internal class ShowInviteSmsReducer(
    private val viewModel: MeldaVexViewModel,
    private val contact: ContactUserInList
) : (MeldaVexViewState, Async<*>) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState, response: Async<*>): MeldaVexViewState =
        when (response) {
            is Success -> {
                // The cast relies on ShowInviteSmsBlock returning
                // InviteContactToEvneBexResponse. The SMS uses the state at that moment, and
                // loading clears without changing the step.
                viewModel.withState(
                    ShowInviteSmsSuccessLambda(
                        viewModel = viewModel,
                        contact = contact,
                        response = response.invoke() as InviteContactToEvneBexResponse
                    )
                )
                // This copy is built from the state given to the reducer, not the state the SMS
                // lambda receives.
                state.copy(isLoading = false)
            }
            is Fail -> {
                // As on success, the step is kept, so the user can try the same contact again.
                viewModel.postErrorMessage(
                    ErrorMessage(viewModel.errorMessageProvider.getMessage(response.error))
                )
                state.copy(isLoading = false)
            }
            else -> state.copy(isLoading = response is Loading)
        }
}
