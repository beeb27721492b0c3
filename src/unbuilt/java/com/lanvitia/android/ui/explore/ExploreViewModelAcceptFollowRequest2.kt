/*
 * Reducer for the accept-follow-request call: on each async update it writes the item's new action
 * code to the activity repository, and on Fail it also sends an error event; the state is returned
 * unchanged.
 */
package com.lanvitia.android.ui.explore

import app.explore.ExploreViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.activity.ActivityViewModel
import viewmodel.ShowErrorEvent

internal class ExploreViewModelAcceptFollowRequest2(
    private val viewModel: ExploreViewModel,
    private val request: ActivityViewModel.ActivityRequest
) : Function2<ExploreViewState, Async<*>, ExploreViewState> {
    override fun invoke(state: ExploreViewState, invoke: Async<*>): ExploreViewState {
        // Code 0 is used only after Success, and every other status gives 2; the last flag is true
        // only while the call is Loading.
        viewModel.activityRepo.putActivity(
            viewModel.updateAction(
                request.item,
                request.key,
                when (invoke) {
                    is Success -> 0
                    else -> 2
                },
                invoke is Loading
            )
        )
        if (invoke is Fail) {
            viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(invoke.error)))
        }
        return state
    }
}
