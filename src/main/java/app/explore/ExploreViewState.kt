/*
 * Holds the Mavericks state for the explore screen. Suggested users, clubs and topics, edge
 * stories and profile setup each keep their data next to an Async for the fetch that produces it.
 * The flags in the class body are worked out from those Async fields when the object is built, so
 * every copy() recomputes them.
 */
package app.explore

import app.activity.state.ActivityItemViewState
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import com.lanvitia.android.data.models.remote.response.PagedAnnotatedTopicsResponse
import com.lanvitia.android.data.models.remote.response.PaginatedActivityResponse
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.data.models.remote.response.SuggestedClubsResponse
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import app.feed.items2.ClubItem
import speakers.RecentSpeaker
import app.feed.items2.TopicItem

data class ExploreViewState(
    val suggestedUsers: List<RecentSpeaker>,
    val suggestedClubs: List<ClubItem>,
    val suggestedTopics: List<TopicItem>,
    val edgeStoryItems: List<ActivityItemViewState>,
    val profileSetupProgress: Int,
    val profileSetupActions: ProfileSetupActions?,
    val profileSetupFetch: Async<ProfileSetupActions>,
    val usersFetch: Async<PaginatedUsersInListResponse>,
    val clubsFetch: Async<SuggestedClubsResponse>,
    val topicsFetch: Async<PagedAnnotatedTopicsResponse>,
    val edgeStoriesFetch: Async<PaginatedActivityResponse>
) : MavericksState {

    /**
     * Gives empty lists, progress 0, null actions and five Uninitialized fetches, so at first
     * hasPagedFetch is false and showEmptyState is true.
     */
    constructor(): this(listOf(), listOf(), listOf(), listOf(), 0, null, Uninitialized, Uninitialized, Uninitialized, Uninitialized, Uninitialized)

    /**
     * Each of these flags is true only while its fetch is Loading. Success, Fail and Uninitialized
     * all give false.
     */
    val usersFetchPaged: Boolean = usersFetch is Loading
    val clubsFetchPaged: Boolean = clubsFetch is Loading
    val topicsFetchPaged: Boolean = topicsFetch is Loading

    /**
     * Also covers the profile setup and edge stories fetches, which have no flag of their own. A
     * Loading value in any one of the five fetches makes this true.
     */
    val hasPagedFetch: Boolean =
        (profileSetupFetch is Loading) || (usersFetchPaged) || (clubsFetchPaged) || (topicsFetchPaged) || (edgeStoriesFetch is Loading)

    /**
     * Edge stories and profile setup are ignored here. For example, once a failed topics fetch
     * leaves all three suggestion lists empty and nothing is Loading, the empty state shows.
     */
    val showEmptyState: Boolean =
        !hasPagedFetch && suggestedTopics.isEmpty() && suggestedClubs.isEmpty() && suggestedUsers.isEmpty()
}
