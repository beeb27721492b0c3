/*
 * Reducer for the unblock request that returns state unchanged and reports the outcome as events
 * only.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import viewmodel.ErrorMessage
import app.action3.HalfProfileState2 as HalfProfileState
import app.action3.ShowUnblockSuccess

internal class UnblockUserReducer(private val viewModel: HalfProfileViewModel, private val user: User) :
    (HalfProfileState, Async<Unit>) -> HalfProfileState {
    override fun invoke(state: HalfProfileState, async: Async<Unit>): HalfProfileState {
        // The success event carries the user given at construction.
        if (async is Success) {
            viewModel.postEvent(ShowUnblockSuccess(user))
        }

        if (async is Fail) {
            viewModel.postEvent(ErrorMessage(viewModel.errorMessageFactory.errorMessage(async.error)))
        }

        // Loading and Uninitialized results produce no event.
        return state
    }
}
