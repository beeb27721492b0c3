/*
 * Turns each stage of a follow result into an action code, writes it into the matching activity
 * entry, and posts an error message when the follow fails. The view state itself is never changed.
 */
package com.lanvitia.android.ui.explore

import app.explore.ExploreViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.lanvitia.activity.ActivityViewModel
import viewmodel.ErrorMessage
import following.FollowingStatus

private class FollowCallback(
    private val model: ExploreViewModel,
    private val handleAction: ActivityViewModel.HandleAction
) : Function2<ExploreViewState, Async<FollowingStatus>, ExploreViewState> {
    override fun invoke(
        state: ExploreViewState,
        result: Async<FollowingStatus>
    ): ExploreViewState {

        // Following gives 15 and Requested gives 19; any other status, or no value at all, falls
        // to else and gives 1.
        val actionUpdate = when (result()) {
            FollowingStatus.Following -> 15
            FollowingStatus.Requested -> 19
            else -> 1
        }

        // Runs for every stage, so awaitingResponse is true only while the result is Loading.
        model.activityRepo.updateActivity(
            model.updateAction(
                handleAction.activity,
                handleAction.listId,
                action = actionUpdate,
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
