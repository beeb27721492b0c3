/*
 * Handles each stage of an async action by rewriting the matching activity entry through the
 * activity repository, then posts an error message on failure. The view state is returned
 * untouched.
 */
package com.lanvitia.android.ui.explore

import app.explore.ExploreViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.activity.ActivityViewModel
import viewmodel.ErrorMessage

private class AcceptFollowRequestCallback(
    private val model: ExploreViewModel,
    private val handleAction: ActivityViewModel.HandleAction
) : Function2<ExploreViewState, Async<Any?>, ExploreViewState> {
    override fun invoke(
        state: ExploreViewState,
        result: Async<Any?>
    ): ExploreViewState {
        // Runs for every stage, Loading included: awaitingResponse is true only while loading, and
        // action is 0 only on Success, so both Loading and Fail give 2.
        model.activityRepo.updateActivity(
            model.updateAction(
                handleAction.activity,
                handleAction.listId,
                action = if (result is Success) 0 else 2,
                awaitingResponse = result is Loading
            )
        )

        if (result is Fail) {
            model.postEvent(
                ErrorMessage(model.errorMessageFactory.create(result.error))
            )
        }
        return state
    }
}
