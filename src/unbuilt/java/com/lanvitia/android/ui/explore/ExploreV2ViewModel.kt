/*
 * Backs an explore screen with Mavericks state: it loads a profile setup banner and suggested
 * users, clubs and topics, then appends further pages of users and topics on request. Creating the
 * view model runs loadData, which fetches all four sources concurrently and merges them into state
 * in one reducer. Private fields hold the users page and the club and topic cursors between calls,
 * and each successful load updates them. Failed loads post an ErrorEvent, and the banner can be
 * refetched after its cached setup actions are cleared.
 */
package com.lanvitia.android.ui.explore

import factory.hiltMavericksViewModelFactory
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.core.events.ErrorEvent
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.PagedAnnotatedTopicsResponse
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.data.models.remote.response.SuggestedClubsResponse
import com.lanvitia.android.explore.state.ExploreV2State
import com.lanvitia.android.shared.ui.items.ClubItem
import com.lanvitia.android.shared.ui.items.SuggestedUserItem
import com.lanvitia.android.shared.ui.items.TopicItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ExploreV2ViewModel @AssistedInject constructor(
    @Assisted initialState: ExploreV2State,
    private val suggestedUsersRepo: SuggestedUsersRepo,
    private val clubRepo: ClubRepo,
    private val topicRepo: TopicRepo,
    private val setUpProfileRepo: ProfileSetUpRepo
) : MavericksViewModel<ExploreV2State>(initialState) {
    /**
     * Set from nextPage after each successful users load.
     */
    private var pageNumber = 1
    /**
     * Passed to getSuggestedClubs and overwritten by each clubs response.
     */
    private var clubsCursor: String? = null
    /**
     * Read only by loadMoreSuggestedTopics, and written after the first topics load and after each
     * later one.
     */
    private var topicsCursor: String? = null

    init {
        loadData()
    }

    /**
     * The cache is cleared before the banner reload starts, so the reload runs after the removal.
     */
    fun loadProfileBannerWithClearCache(userId: String) {
        setUpProfileRepo.removeCachedSetupActions(userId)
        loadProfileBanner()
    }

    private fun loadProfileBanner() {
        // execute sets profileSetup to Loading first, then to Success or Fail.
        suspend {
            setUpProfileRepo.getProfileSetupActions()
        }.execute {
            copy(profileSetup = it)
        }
    }

    private suspend fun fetchSuggestedClubs(): SuggestedClubsResponse {
        val clubsResponse = clubRepo.getSuggestedClubs(
            sourceFeature = SourceFeature.EXPLORE,
            cursor = clubsCursor,
            limit = 3
        )
        // The cursor is stored here inside the coroutine, and loadData's reducer stores the same
        // value again.
        clubsCursor = clubsResponse.cursor

        return clubsResponse
    }
    /**
     * Always requests the first page (null cursor) with a limit of 8. Later pages come from
     * loadMoreSuggestedTopics with a limit of 3, starting from the stored cursor.
     */
    private suspend fun fetchSuggestedTopics(): PagedAnnotatedTopicsResponse {
        val topicsResponse = topicRepo.getSuggestedTopics(
            sourceLocation = SourceLocation.EXPLORE,
            limit = 8,
            cursor = null
        )

        return topicsResponse
    }

    private suspend fun fetchSuggestedUsers(page: Int, limit: Int): PaginatedUsersInListResponse =
        suggestedUsersRepo.getSuggestedUsers(page = page, limit = limit)

    /**
     * Only emits an event and leaves state unchanged.
     */
    fun findClubWithDiscoverAction(disoverActionable: DiscoverActionable?) {
        postEvent(ExploreActions.FindClubWithDiscoverAction(disoverActionable))
    }

    fun loadMoreSuggestedUsers(pageNumber: Int) {
        suspend {
            // The page comes from the argument rather than the stored field, with a fixed limit of
            // 3.
            fetchSuggestedUsers(page = pageNumber, 3)
        }.execute { response ->
            if (response is Success) {
                val result = response()
                // The this@ qualifier is needed because the parameter named pageNumber shadows the
                // field.
                this@ExploreV2ViewModel.pageNumber = result.nextPage
                val userItems = result.items.map { SuggestedUserItem(user = it) }
                // Appends rather than replaces. For example, 3 users on screen plus 3 fetched
                // gives 6.
                copy(
                    users = users + userItems, usersResponse = response
                )
            } else {
                if (response is Fail) {
                    postEvent(ErrorEvent(errorMessageFactory.create(response.error)))
                }
                // Loading and Fail only update usersResponse, so users already shown stay in the
                // list.
                copy(usersResponse = response)
            }
        }
    }

    fun loadMoreSuggestedTopics() {
        suspend {
            topicRepo.getSuggestedTopics(
                sourceLocation = SourceLocation.EXPLORE,
                limit = 3,
                cursor = topicsCursor
            )
        }.execute { response ->
            if (response is Success) {
                val result = response()
                // Each page's cursor becomes the starting point for the next call.
                topicsCursor = result.cursor
                val topicItems = result.items.map { TopicItem(topicWithClub = it) }
                copy(
                    topics = topics + topicItems, topicsResponse = response
                )
            } else {
                if (response is Fail) {
                    postEvent(ErrorEvent(errorMessageFactory.create(response.error)))
                }
                copy(topicsResponse = response)
            }
        }
    }

    // Loads the banner, users, clubs and topics concurrently and appends them to the state
    private fun loadData() {
        // awaitAll returns a list whose element type is shared by all four results, so the reducer
        // below casts each one by its position.
        suspend {
            coroutineScope {
                val profileSetupBanner = async(Dispatchers.Default) {
                    setUpProfileRepo.getProfileSetupActions()
                }

                val suggestedUsers = async(Dispatchers.Default) {
                    fetchSuggestedUsers(page = 1, limit = 3)
                }

                val suggestedClubs = async(Dispatchers.Default) {
                    fetchSuggestedClubs()
                }

                val suggestedTopics = async(Dispatchers.Default) {
                    fetchSuggestedTopics()
                }

                // If any request throws, coroutineScope cancels the others and the whole block
                // fails, so execute receives Fail.
                awaitAll(
                    profileSetupBanner,
                    suggestedUsers,
                    suggestedClubs,
                    suggestedTopics
                )
            }
        }.execute {
            if (it is Success) {
                // Indices 0 to 3 follow the order of the deferreds passed to awaitAll.
                val profileSetupActions = it()[0] as ProfileSetupActions
                val suggestedUsers = it()[1] as PaginatedUsersInListResponse
                val suggestedClubs = it()[2] as SuggestedClubsResponse
                val suggestedTopics = it()[3] as PagedAnnotatedTopicsResponse

                pageNumber = suggestedUsers.nextPage
                clubsCursor = suggestedClubs.cursor
                topicsCursor = suggestedTopics.cursor

                val userItems = suggestedUsers.items.map { SuggestedUserItem(user = it) }
                val clubItems = suggestedClubs.items.map { ClubItem(club = it) }
                val topicItems = suggestedTopics.items.map { TopicItem(topicWithClub = it) }
                // Each response is wrapped in Success so these fields hold the same Async form
                // that the load-more methods write.
                copy(
                    users = users + userItems,
                    clubs = clubs + clubItems,
                    topics = topics + topicItems,
                    profileSetup = Success(profileSetupActions),
                    usersResponse = Success(suggestedUsers),
                    clubsResponse = Success(suggestedClubs),
                    topicsResponse = Success(suggestedTopics)
                )
            } else {
                if (it is Fail) {
                    postEvent(ErrorEvent(errorMessageFactory.create(it.error)))
                }
                // Loading and Fail return the state unchanged, so the response fields never show
                // Loading during the initial load.
                this
            }
        }
    }

    /**
     * Dagger generates this factory to supply initialState alongside the injected repositories.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: ExploreV2State): ExploreV2ViewModel
    }

    /**
     * Mavericks uses the companion to build the view model through Hilt.
     */
    companion object : MavericksViewModelFactory<ExploreV2ViewModel, ExploreV2State> by hiltMavericksViewModelFactory()
}
