/*
 * Turns the outcome of the five-section explore load into a new ExploreViewState. On an a0_2
 * result it casts the entries by position, stores paging values on the model, maps users, clubs
 * and topics to feed items, trims edge stories by an experiment limit and copies everything into
 * the state.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import com.lanvitia.android.data.models.remote.response.PagedAnnotatedTopicsResponse
import com.lanvitia.android.data.models.remote.response.PaginatedActivityResponse
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.data.models.remote.response.SuggestedClubsResponse
import bindings.ViewBindings
import viewmodel.ShowErrorEvent
import app.feed.items2.ClubItem
import app.feed.items2.TopicItem
import app.feed.items2.UserItem
import o3.a0_2
import o3.b_2
import o3.c_2
import app.explore.ExploreViewState

class LoadDataResult(private val model: ExploreViewModel) {
    operator fun invoke(state: ExploreViewState, results: b_2<List<Any>>): ExploreViewState {
        when (results) {
            is a0_2 -> {
                // Results are in the order the requests were started in LoadDataFetchSuspend.
                val profileSetupResponse = results.c[0] as ProfileSetupActions
                // Each cast throws ClassCastException when an entry's type does not match its
                // index, so these indices must follow the async order.
                val suggestedUsersResponse = results.c[1] as PaginatedUsersInListResponse
                val suggestedClubsResponse = results.c[2] as SuggestedClubsResponse
                val paginatedTopicsResponse = results.c[3] as PagedAnnotatedTopicsResponse
                val paginatedActivitiesResponse = results.c[4] as PaginatedActivityResponse

                model.pageNumber = 1
                model.nextCursor = null
                model.searchQuery = null

                // Model fields are shared across sections: pageNumber takes the users' next page,
                // nextCursor the clubs' cursor and searchQuery the topics' cursor.
                model.pageNumber = suggestedUsersResponse.nextPage
                model.nextCursor = suggestedClubsResponse.nextCursor
                model.searchQuery = paginatedTopicsResponse.nextCursor
                val edgeStoriesNextCursor = paginatedActivitiesResponse.nextCursor

                val suggestedUsers = suggestedUsersResponse.users.map { UserItem(it) }
                val suggestedClubs = suggestedClubsResponse.clubs.map { ClubItem(it) }
                val suggestedTopics = paginatedTopicsResponse.topics.map { TopicItem(it) }

                // The experiment value is a string, and toIntOrNull gives null when it is missing
                // or not numeric, so take keeps every story. With ten stories, "5" keeps five and
                // "abc" keeps ten.
                val edgeStoriesShownLimit = model.profileRepo.getExperimentValue(
                    "auto-exp-edge-stories-limit-amount-shown-android", true
                )?.toIntOrNull()

                val edgeStories = paginatedActivitiesResponse.activities.take(edgeStoriesShownLimit ?: Int.MAX_VALUE).map { item ->
                    ViewBindings.toEdgeStoryItem(item)
                }

                // Each request is also kept wrapped in a0_2, and profile setup is stored both raw
                // and wrapped.
                return state.copy(
                    suggestedUsers = suggestedUsers,
                    suggestedClubs = suggestedClubs,
                    suggestedTopics = suggestedTopics,
                    edgeStories = edgeStories,
                    profileSetupActionsRequest = profileSetupResponse,
                    profileSetupAction = a0_2(profileSetupResponse),
                    suggestedUsersRequest = a0_2(suggestedUsersResponse),
                    suggestedClubsRequest = a0_2(suggestedClubsResponse),
                    suggestedTopicsRequest = a0_2(paginatedTopicsResponse),
                    edgeStoriesRequest = a0_2(paginatedActivitiesResponse),
                )
            }
            is c_2 -> model.sendEvent(ShowErrorEvent(model.errorMessageFactory.create(results.c)))
        }
        // Reached when the result is not an a0_2, so the error path and any other case keep the
        // incoming state.
        return state
    }
}
