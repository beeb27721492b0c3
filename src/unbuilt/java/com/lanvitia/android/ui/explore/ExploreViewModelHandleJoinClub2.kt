/*
 * Reducer for the club fetch: on Success it either starts a join or sends ShowRules, and on Fail
 * it sends an error event. Only the join path updates the activity item, and every path returns
 * the state unchanged.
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
import viewmodel.ShowErrorEvent
import id.clubJoinEvent

internal class ExploreViewModelHandleJoinClub2(
    private val viewModel: ExploreViewModel,
    private val request: ActivityViewModel.ActivityRequest
) : Function2<ExploreViewState, Async<ClubWithAdmin>, ExploreViewState> {
    override fun invoke(state: ExploreViewState, invoke: Async<ClubWithAdmin>): ExploreViewState {
        if (invoke is Success) {
            // A club with no rules is joined right away; otherwise the user sees its rules first.
            invoke().let { club ->
                if (club.rules.isEmpty()) {
                    with(viewModel) {
                        // The join is a second async call with its own reducer. That reducer
                        // records code 0 on Success and 8 for any other status, with the pending
                        // flag always false. It then sends the event clubJoinEvent builds for the
                        // result, if that event is non-null, and returns the state unchanged.
                        suspend {
                            clubRepo.joinClub(club.clubId, sourceLocation = SourceLocation.EDGE_STORY, extras = request.extras)
                        }.execute(
                            reducer = {
                                val item = request.item
                                activityRepo.putActivity(
                                    updateAction(
                                        item,
                                        request.key,
                                        when (it) {
                                            is Success -> 0
                                            else -> 8
                                        },
                                        false
                                    )
                                )
                                clubJoinEvent(club, resources, it)?.let { event -> sendEvent(event) }
                                this
                            }
                        )
                    }
                } else {
                    // No join call and no activity update happen on this path.
                    viewModel.sendEvent(ShowRules(club))
                }
            }
        }

        // A failed fetch only reports the error, so the activity item keeps its previous action.
        if (invoke is Fail) {
            viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(invoke.error)))
        }
        return state
    }
}
