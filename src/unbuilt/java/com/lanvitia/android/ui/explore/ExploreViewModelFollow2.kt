/*
 * Reducer for the follow call: it records the item's action code, derived from the returned
 * FollowingStatus, and marks it pending while the call is Loading; on Fail it also sends an error
 * event, and the state is always returned unchanged.
 */
package com.lanvitia.android.ui.explore

import app.explore.ExploreViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.lanvitia.activity.ActivityViewModel
import following.FollowingStatus
import viewmodel.ShowErrorEvent

internal class ExploreViewModelFollow2(
    private val viewModel: ExploreViewModel,
    private val request: ActivityViewModel.ActivityRequest
) : Function2<ExploreViewState, Async<*>, ExploreViewState> {
    override fun invoke(state: ExploreViewState, invoke: Async<*>): ExploreViewState {
        // invoke() yields the value the Async holds, or null if it holds none: Following maps to
        // 15, Requested to 19, and any other status or a missing value maps to 1.
        viewModel.activityRepo.putActivity(
            viewModel.updateAction(
                request.item,
                request.key,
                when (invoke()) {
                    FollowingStatus.Following -> 15
                    FollowingStatus.Requested -> 19
                    else -> 1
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
