/*
 * Turns the combined result of loadDataScope into explore view state. On Success it unpacks the
 * five results by position and stores the users, clubs and topics next cursors on the view model.
 * It then fills the suggested lists, the edge stories and the per-source Success values. On Fail
 * it posts an error message and keeps the state, and any other result also leaves the state
 * unchanged.
 */
package com.lanvitia.android.ui.explore

import androidx.activity.e0
import async.Async
import async.Fail
import async.Success
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import com.lanvitia.android.data.models.remote.response.PagedAnnotatedTopicsResponse
import com.lanvitia.android.data.models.remote.response.PaginatedActivityResponse
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.data.models.remote.response.SuggestedClubsResponse
import viewmodel.ErrorMessage
import app.explore.ExploreViewState
import items.ClubItem
import speakers.RecentSpeaker
import items.TopicItem

internal class LoadDataExecute(
    private val viewModel: ExploreViewModel
) : (ExploreViewState, Async<List<Any?>>) -> ExploreViewState {
    override fun invoke(state: ExploreViewState, result: Async<List<Any?>>) = when (result) {
        is Success -> {
            // The indices follow the argument order of the awaitAll call in loadDataScope: 0 is
            // profile setup actions, 1 users, 2 clubs, 3 topics and 4 edge stories. Reordering
            // that call breaks these casts with a ClassCastException.
            val profileSetupActions = result.value[0] as ProfileSetupActions
            val users = result.value[1] as PaginatedUsersInListResponse
            val clubs = result.value[2] as SuggestedClubsResponse
            val topics = result.value[3] as PagedAnnotatedTopicsResponse
            val activities = result.value[4] as PaginatedActivityResponse
            viewModel.usersCursor = 1
            viewModel.clubsCursor = null
            viewModel.topicsCursor = null
            // The cursors kept on the view model end up as each response's nextCursor, which may
            // be null.
            viewModel.usersCursor = users.nextCursor
            viewModel.clubsCursor = clubs.nextCursor
            viewModel.topicsCursor = topics.nextCursor
            val edgeStoriesCursor = activities.nextCursor
            // copy rebuilds each listed field from this load alone, replacing what the state held
            // before, while fields not named here keep their current values.
            state.copy(
                suggestedUsers = users.users.map { RecentSpeaker(it) },
                suggestedClubs = clubs.clubs.map { ClubItem(it) },
                exploreTopics = topics.topics.map { TopicItem(it) },
                // The flag value caps how many edge stories are shown; no value or a non-number shows all.
                edgeStories = activities.activities.take(viewModel.featureFlags.getString("auto-exp-edge-stories-limit-amount-shown-android", true)?.toIntOrNull() ?: Int.MAX_VALUE).map { it.e0() },
                profileSetupActions = profileSetupActions,
                profileSetupActionsAsync = Success(profileSetupActions),
                usersCursorAsync = Success(users),
                clubsCursorAsync = Success(clubs),
                topicsCursorAsync = Success(topics),
                nextTopicsCursorAsync = Success(activities),
            )
        }
        is Fail -> {
            // errorHelper maps the error to a message that is posted as an event, and the previous
            // state is returned as it was.
            viewModel.postEvent(ErrorMessage(viewModel.errorHelper.getMessage(result.error)))
            state
        }
        else -> state
    }
}
