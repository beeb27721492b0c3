package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.action3.HalfProfileState2 as HalfProfileState
import viewmodel.ErrorMessage

internal class AddEvneBexMemberExecute(
    private val viewModel: HalfProfileViewModel,
) : Function2<HalfProfileState, Async<Unit>, HalfProfileState> {

    /**
     * The state always comes back unchanged. A success sets evneBexMemberAdded through a
     * separate setState, a failure sends an error message, and Loading does nothing.
     */
    override fun invoke(state: HalfProfileState, response: Async<Unit>): HalfProfileState {
        if (response is Success) {
            viewModel.setState { copy(evneBexMemberAdded = true) }
        } else if (response is Fail) {
            viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.create(response.error)))
        }
        return state
    }
}
