/*
 * Handles the result of fetching a club for a join action. On Success the value is cast to
 * ClubWithAdmin. A club without rules is joined at once in a second async call, whose result
 * updates the activity entry and may post a banner event. A club with rules posts a ShowRules
 * event instead. A Fail posts an error message, Loading does nothing, and the outer view state is
 * never changed.
 */
package com.lanvitia.android.ui.explore

import app.explore.ExploreViewState
import app.explore.ShowRules
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.activity.ActivityViewModel
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.ErrorMessage
import util.toBannerEvent

private class HandleJoinClubCallback(
    private val model: ExploreViewModel,
    private val handleAction: ActivityViewModel.HandleAction
) : Function2<ExploreViewState, Async<Any?>, ExploreViewState> {

    override fun invoke(
        state: ExploreViewState,
        result: Async<Any?>
    ): ExploreViewState {
        if (result is Success) {
            // The cast throws ClassCastException if the success value is not a ClubWithAdmin.
            val club = result() as ClubWithAdmin
            // A club with no rules is joined at once; otherwise its rules are shown and no join
            // starts here.
            if (club.rules.isEmpty()) {
                model.run {
                    // The join runs through execute, whose reducer is called for each join stage.
                    // A Loading stage therefore writes action 8 until Success writes 0, and
                    // awaitingResponse stays false throughout.
                    suspend {
                        model.clubRepo.joinClub(
                            club.id,
                            sourceLocation = SourceLocation.EDGE_STORY,
                            loggingContext = handleAction.loggingContext
                        )
                    }.execute { joinResult ->
                        model.activityRepo.updateActivity(
                            model.updateAction(
                                handleAction.activity,
                                handleAction.listId,
                                action = if (joinResult is Success) 0 else 8,
                                awaitingResponse = false
                            )
                        )
                        // The banner is built from the join result; when toBannerEvent returns
                        // null, no event is posted.
                        club.toBannerEvent(model.resources, joinResult)
                            ?.let { model.postEvent(it) }
                        this
                    }
                }
            } else {
                model.postEvent(
                    ShowRules(club)
                )
            }
        }

        // Reports only a failed club fetch; join failures are handled by the inner reducer above.
        if (result is Fail) {
            model.postEvent(
                ErrorMessage(model.errorMessageFactory.create(result.error))
            )
        }
        return state
    }
}
