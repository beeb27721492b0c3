/*
 * Reducer for removing the creator alias. A success sends ResetAction as an event, and a failure
 * shows a banner built by the error message factory. The state is returned unchanged in every
 * case.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage
import app.di2.ProfileState2 as ProfileState
import app.action3.ResetAction

class RemoveCreatorAliasResult(
    private val viewModel: ProfileViewModel,
) : (ProfileState, Async<*>) -> ProfileState {
    override fun invoke(state: ProfileState, response: Async<*>): ProfileState {
        if (response is Success) viewModel.sendEvent(ResetAction)
        if (response is Fail) {
            viewModel.showBanner(
                ErrorMessage(viewModel.errorMessageFactory.create(response.error))
            )
        }
        return state
    }
}
