/*
 * Drives the explore screen: on creation it fetches a first batch of suggested users, clubs and
 * topics in parallel, then turns user actions into follow, join and paging requests. Each request
 * runs through execute, whose reducer folds the result into ExploreViewState or sends an error
 * event. The paging position for users and clubs lives in two mutable fields rather than in state,
 * and only the reducers update it. Two long-running subscriptions rewrite the followed, blocked
 * and membership flags of loaded items whenever the repositories' flows emit, so the user follow
 * and club join calls leave state untouched.
 */
package com.lanvitia.android.ui.search

import android.content.res.Resources
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.client.android.data.models.items.ClubItem
import app.client.android.data.models.items.TopicItem
import app.client.android.data.models.items.UserItem
import app.client.android.di.components.ChannelRepoComponent
import factory.HiltMavericksViewModelFactory
import errors.ErrorMessageFactory
import app.client.android.features.explore.ExploreViewState
import app.client.android.features.explore.FollowTopicAction
import app.client.android.features.explore.FollowUserAction
import app.client.android.features.explore.JoinClubAction
import app.client.android.features.explore.LoadClubsAction
import app.client.android.features.explore.LoadMoreUsersAction
import app.client.android.features.explore.OpenClubEvent
import viewmodel.BaseViewModel
import app.client.android.ui.base.ErrorEvent
import app.client.android.ui.clubMembership
import app.client.android.ui.joinClubErrorEvent
import app.client.android.user.session.UserComponentHandler
import app.client.core.analytics.ActionTrailRecorder
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.data.models.remote.response.SuggestedClubsResponse
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.TopicRepo
import com.lanvitia.android.data.repos.UserRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import s0.j.e.h1.p.j

/**
 * resources is used only to build join-error events, and errorMessageFactory turns request
 * failures into error messages.
 */
class ExploreViewModel(
    initialState: ExploreViewState,
    userComponentHandler: UserComponentHandler,
    private val resources: Resources,
    private val errorMessageFactory: ErrorMessageFactory,
    private val actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<ExploreViewState>(initialState) {

    companion object :
        MavericksViewModelFactory<ExploreViewModel, ExploreViewState> by HiltMavericksViewModelFactory(ExploreViewModel::class.java)

    /**
     * Resolved once at construction; the three repositories and the membership flows below all
     * come from this component.
     */
    private val userComponent: ChannelRepoComponent =
        j.U0(userComponentHandler, ChannelRepoComponent::class.java)

    private val userRepo: UserRepo = userComponent.userRepo()
    private val topicRepo: TopicRepo = userComponent.topicRepo()
    private val clubRepo: ClubRepo = userComponent.clubRepo()

    /**
     * Source of the joined-club map collected in subscribeToStateForClubSuggestions.
     */
    private val suggestionsFlows = userComponent.clubMemberships()

    /**
     * Next page number for suggested users; null once a response reports no next page, which makes
     * loadSuggestedUsers do nothing.
     */
    private var suggestedUsersPage: Int? = 1
    /**
     * Cursor for the next clubs page; stays null until loadData or loadSuggestedClubs stores one.
     */
    private var suggestedClubsCursor: String? = null

    init {
        actionTrailRecorder.record("EXPLORE_OPENED")

        // Dispatches each incoming action; the collector lives as long as viewModelScope.
        actions.onEach { intent ->
            when (intent) {
                is FollowUserAction -> {
                    toggleFollowUser(intent.user)
                }
                is FollowTopicAction -> {
                    toggleFollowTopic(intent.topic)
                }
                is JoinClubAction -> {
                    // A club with any rules is not joined here; OpenClubEvent hands it to the
                    // screen instead.
                    if (intent.club.rules.isEmpty()) {
                        // join the club directly
                        joinClub(intent.club)
                    } else {
                        // otherwise open the club first
                        sendEvent(OpenClubEvent(intent.club))
                    }
                }
                is LoadMoreUsersAction -> {
                    loadSuggestedUsers()
                }
                is LoadClubsAction -> {
                    loadSuggestedClubs()
                }
            }
        }.launchIn(viewModelScope)

        loadData()

        // Both subscriptions run for the life of the view model and act on whatever users and
        // clubs are in state at each emission, including ones loaded later.
        viewModelScope.launch { subscribeToStateForUserSuggestions() }
        viewModelScope.launch { subscribeToStateForClubSuggestions() }
    }

    /**
     * The reducer returns this, so the result is dropped; an item's followed flag changes only
     * when followedIds emits.
     */
    private fun toggleFollowUser(user: UserInList) {
        suspend {
            // Comparing with false means a null answer from isFollowing is treated like following
            // and leads to an unfollow.
            if (userRepo.isFollowing(user.id) == false) {
                userRepo.followUser(user.id, SourceLocation.EXPLORE)
                actionTrailRecorder.recordFollow(SourceLocation.EXPLORE, user.loggingContext)
            } else {
                userRepo.unfollowUser(user.id)
                actionTrailRecorder.recordUnfollow(SourceLocation.EXPLORE, user.loggingContext)
            }
        }.execute { this }
    }

    private fun toggleFollowTopic(topic: TopicItem) {
        suspend {
            with(topic.topic) {
                // Decides from the item's isFollowed as held in state, not from the repository;
                // the reducer leaves state unchanged.
                if (isFollowed) {
                    topicRepo.unfollowTopic(id)
                } else {
                    topicRepo.followTopic(id)
                }
            }
        }.execute { this }
    }

    private fun joinClub(club: ClubWithAdmin) {
        suspend {
            clubRepo.joinClub(club.id, sourceLocation = SourceLocation.EXPLORE, loggingContext = club.loggingContext)
        }.execute {
            // Only a non-null event from joinClubErrorEvent is sent; state stays as it is, and
            // membership is refreshed by the memberships subscription.
            joinClubErrorEvent(club, resources, it)?.let { event -> sendEvent(event) }
            this
        }
    }

    private suspend fun loadSuggestedUsers() {
        // if not done, load next page.
        suggestedUsersPage?.let { page ->
            suspend {
                // Uses the same page size as the first load in loadData, and the page number
                // always comes from the previous response's next.
                userRepo.getSuggestedUsers(isInvites = false, cursor = null, page = page, pageSize = 3)
            }.execute { response ->
                when (response) {
                    is Success -> {
                        val usersResponse = response()
                        // Stored before copy so hasMoreUsers reflects it; for example, next = null
                        // gives hasMoreUsers = false and stops further loads.
                        suggestedUsersPage = usersResponse.next
                        // New users are appended after the existing ones.
                        copy(
                            users = users + usersResponse.users.map { UserItem(it) },
                            hasMoreUsers = suggestedUsersPage != null,
                            usersRequest = response
                        )
                    }
                    is Fail -> {
                        // On failure the stored page is kept, so the next LoadMoreUsersAction
                        // retries the same page.
                        sendEvent(ErrorEvent(errorMessageFactory.messageFor(response.error)))
                        copy(usersRequest = response)
                    }
                    else -> copy(usersRequest = response)
                }
            }
        }
    }

    private fun loadSuggestedClubs() {
        suspend {
            // Uses 25 per page, while the first clubs come from loadData with a null cursor and a
            // page size of 3.
            userRepo.getSuggestedClubs(cursor = suggestedClubsCursor, pageSize = 25)
        }.execute { response ->
            when (response) {
                is Success -> {
                    val clubsResponse = response()
                    suggestedClubsCursor = clubsResponse.nextCursor
                    copy(
                        clubs = clubs + clubsResponse.clubs.map { ClubItem(it) },
                        hasMoreClubs = suggestedClubsCursor != null,
                        clubsCollapsed = false,
                        clubsRequest = response
                    )
                }
                is Fail -> {
                    // The cursor stays unchanged on failure, so a retry asks for the same page.
                    sendEvent(ErrorEvent(errorMessageFactory.messageFor(response.error)))
                    copy(clubsRequest = response)
                }
                else -> copy(clubsRequest = response)
            }
        }
    }

    private fun loadData() {
        suspend {
            // All three requests run concurrently on Dispatchers.IO; awaitAll fails as soon as any
            // one throws, so the whole load becomes a single Fail and nothing is applied.
            supervisorScope {
                val socialUsersResult = async(Dispatchers.IO) {
                    userRepo.getSuggestedUsers(isInvites = false, cursor = null, page = 1, pageSize = 3)
                }
                val suggestedClubsResult = async(Dispatchers.IO) {
                    userRepo.getSuggestedClubs(cursor = null, pageSize = 3)
                }

                val suggestedTopicsResult = async(Dispatchers.IO) {
                    topicRepo.getSuggestedTopics(sourceLocation = SourceLocation.EXPLORE)
                }

                // awaitAll returns results in argument order, and the casts at indices 0, 1 and 2
                // below rely on that order.
                awaitAll(socialUsersResult, suggestedClubsResult, suggestedTopicsResult)
            }
        }.execute { result ->
            when (result) {
                is Success -> {
                    val results = result()
                    val usersResponse = results[0] as PaginatedUsersInListResponse
                    val clubsResponse = results[1] as SuggestedClubsResponse
                    @Suppress("UNCHECKED_CAST")
                    val topicsFlow = results[2] as Flow<PagingData<TopicItem>>
                    suggestedUsersPage = usersResponse.next
                    suggestedClubsCursor = clubsResponse.nextCursor
                    // The topics request yields a paging flow rather than data; its collection is
                    // started from inside this reducer and updates topics separately.
                    subscribeToSuggestedTopics(topicsFlow)
                    val newUsers = usersResponse.users.map { UserItem(it) }
                    val newClubs = clubsResponse.clubs.map { ClubItem(it) }
                    copy(
                        users = users + newUsers,
                        clubs = clubs + newClubs,
                        hasMoreUsers = suggestedUsersPage != null,
                        hasMoreClubs = newClubs.size > 3 || suggestedClubsCursor != null,
                        usersRequest = Success(usersResponse),
                        clubsRequest = Success(clubsResponse)
                    )
                }
                is Fail -> {
                    // State is left unchanged, so users, clubs and topics keep their previous
                    // values, and only one error event is sent.
                    sendEvent(ErrorEvent(errorMessageFactory.messageFor(result.error)))
                    this
                }
                else -> this
            }
        }
    }

    private suspend fun subscribeToStateForUserSuggestions() {
        combine(userRepo.relationships.followedIds, userRepo.relationships.blockedIds) { a, b -> a to b }
            .collect { (followedIds, blockedIds) ->
                // Users are mapped inside the reducer, so users appended by a concurrent load are
                // kept.
                setState {
                    copy(users = users.map {
                        it.copy(
                            followed = followedIds.contains(it.user.id),
                            blocked = blockedIds.contains(it.user.id)
                        )
                    })
                }
            }
    }

    private suspend fun subscribeToStateForClubSuggestions() {
        suggestionsFlows.memberships.collect { joinedClubsMap ->
            setState {
                copy(clubs = clubs.map {
                    // Clubs missing from the map fall back to clubMembership(it.club); like users,
                    // clubs are mapped inside the reducer so any appended by a concurrent load are
                    // kept.
                    val isJoined = joinedClubsMap.getOrDefault(
                        it.club.id,
                        clubMembership(it.club)
                    )
                    it.copy(membership = isJoined)
                })
            }
        }
    }

    private fun subscribeToSuggestedTopics(flow: Flow<PagingData<TopicItem>>) {
        viewModelScope.launch {
            // cachedIn keeps loaded pages within viewModelScope; each new PagingData replaces
            // topics in state.
            flow.cachedIn(viewModelScope).collect {
                setState { copy(topics = it) }
            }
        }
    }
}
