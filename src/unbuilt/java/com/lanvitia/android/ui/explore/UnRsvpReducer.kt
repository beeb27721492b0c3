/*
 * Reducer that leaves ExploreViewState unchanged and instead pushes a rebuilt activity item to the
 * activity repository on each async result of an un-RSVP. The item is flagged as loading while the
 * call runs, and a failure also posts an error message built from the thrown error.
 */
package com.lanvitia.android.ui.explore

import app.explore.ExploreViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.activity.ActivityViewModel
import viewmodel.ErrorMessage

class UnRsvpReducer(
    private val viewModel: ExploreViewModel,
    private val action: ActivityViewModel.HandleAction
) : Function2<ExploreViewState, Async<Unit>, ExploreViewState> {
    override fun invoke(state: ExploreViewState, result: Async<Unit>): ExploreViewState {
        // Only Success gives 16; Loading, Fail and Uninitialized all give -5, so only the loading
        // flag tells a pending call from a finished failure.
        viewModel.activityRepo.updateActivity(
            viewModel.updateAction(
                action.activity,
                action.listId,
                // Status code for success or failure of the action
                if (result is Success) 16 else -5,
                result is Loading
            )
        )
        if (result is Fail) {
            viewModel.postError(ErrorMessage(viewModel.errorMessageFactory.create(result.error)))
        }
        return state
    }
}
