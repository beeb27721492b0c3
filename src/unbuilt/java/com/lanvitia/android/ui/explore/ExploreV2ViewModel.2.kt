/*
 * Drives the explore screen's state. On creation it records an open action, handles UI events for
 * following and unfollowing users and topics and for joining clubs, and loads a profile setup
 * banner together with the first three suggested clubs. Three stateFlow collectors then page in
 * suggested users whenever the page size changes, and refill clubs and topics whenever those lists
 * become empty. Paging position lives in mutable fields that the execute reducers update before
 * copying new items into state. Most repository failures become ShowError events.
 */
package com.lanvitia.android.ui.explore

import android.content.res.Resources
import app.main.core.data.models.items.ClubItem
import app.main.core.data.toJoinEvent
import app.main.core.di.user.UserComponent
import factory.HiltMavericksViewModelFactory
import errors.ErrorMessageFactory
import app.main.core.screens.explore.ClubJoinedEvent
import app.main.core.screens.explore.ExploreV2State
import app.main.core.screens.explore.FollowTopic
import app.main.core.screens.explore.JoinClub
import app.main.core.screens.explore.ToggleFollowUser
import app.main.core.screens.explore.UnFollowTopic
import viewmodel.BaseViewModel
import app.main.core.ui.base.ShowError
import app.main.core.user.component.UserComponentHandler
import app.main.shared.analytics.ActionTrailRecorder
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class ExploreV2ViewModel(
    initialState: ExploreV2State,
    userComponentHandler: UserComponentHandler,
    private val resources: Resources,
    private val errorMessageFactory: ErrorMessageFactory,
    private val actionTrailRecorder: ActionTrailRecorder,
) :
    BaseViewModel<ExploreV2State>(initialState) {

    /**
     * The repositories below are read once at construction, so they come from the user component
     * the handler returns at that moment.
     */
    private val userComponent = userComponentHandler.get<UserComponent>()

    private val userRepo = userComponent.userRepo
    private val topicRepo = userComponent.topicRepo
    private val clubRepo = userComponent.clubRepo
    private val notificationRepo = userComponent.notificationRepo
    private val eventRepo = userComponent.eventRepo

    /**
     * A null value here means either that no page has loaded yet or that no pages remain;
     * topicsLoaded tells the two cases apart.
     */
    private var topicsCursor: String? = null
    private var topicsLoaded = false
    /**
     * Starts null, so loadMoreSuggestedClubs returns at once until the initial load sets this
     * field.
     */
    private var clubsCursor: String? = null
    /**
     * Advanced only after a successful fetch, so a failed page is requested again on the next
     * page-size change.
     */
    private var pageNumber: Int? = 1

    init {
        actionTrailRecorder.record("EXPLORE_OPENED")

        eventFlow.onEach { event ->
            when (event) {
                is ToggleFollowUser -> {
                    // The follow state is read before the request, and it alone decides whether to
                    // follow or unfollow.
                    val isFollowing = userRepo.isFollowing(event.user.id)
                    suspend {
                        if (isFollowing) {
                            userRepo.unfollowUser(event.user.id)
                        } else {
                            userRepo.followUser(event.user.id)
                        }
                    }.execute {
                        // Only failures change anything visible; a success leaves the state as it
                        // was.
                        if (it is Fail) {
                            sendEvent(ShowError(errorMessageFactory.createMessage(it.error)))
                        }
                        this
                    }
                }
                is FollowTopic -> {
                    suspend {
                        topicRepo.followTopic(event.topicId)
                    }.execute {
                        // In Mavericks, complete is true for both Success and Fail, so topics are
                        // loaded again even after a failed follow.
                        if (it.complete) {
                            loadMoreSuggestedTopics()
                        }
                        this
                    }
                }
                is UnFollowTopic -> {
                    suspend {
                        topicRepo.unfollowTopic(event.topicId)
                    }.execute {
                        this
                    }
                }
                is JoinClub -> {
                    // With an empty passcode the club is joined directly. Otherwise no join
                    // request is made here: the suggestions are paged and a ClubJoinedEvent is
                    // sent.
                    if (event.club.passcode.isEmpty()) {
                        suspend {
                            clubRepo.joinClub(
                                clubId = event.club.id,
                                source = SourceLocation.EXPLORE,
                                isMultiInviteLink = event.club.isMultiInviteLink
                            )
                        }.execute {
                            // The reducer runs for every Async state, Loading included.
                            // toJoinEvent decides per state whether there is an event, and null
                            // means none.
                            val clubJoinData = toJoinEvent(event.club, resources, it)
                            if (clubJoinData != null) {
                                sendEvent(clubJoinData)
                            }
                            // Runs after either success or failure, appending the next suggested
                            // clubs.
                            if (it.complete) {
                                loadMoreSuggestedClubs()
                            }
                            this
                        }
                    } else {
                        loadMoreSuggestedClubs()
                        sendEvent(
                            ClubJoinedEvent(club = event.club)
                        )
                    }
                }
            }
        }
            .launchIn(viewModelScope)

        suspend {
            // coroutineScope makes the two async requests run concurrently. If either one throws,
            // the other is cancelled and the whole block reports Fail.
            coroutineScope {
                val profileSetupBanner = async { userRepo.getProfileSetupBanner(SourceLocation.EXPLORE) }
                val suggestedClubs = async { userRepo.loadSuggestedClubs(cursor = null, limit = 3) }
                profileSetupBanner.await() to suggestedClubs.await()
            }
        }.execute {
            when (it) {
                is Success -> {
                    val (profileSetupBanner, suggestedClubs) = it()
                    // Storing the cursor enables later paging. The club list is replaced here, not
                    // appended to.
                    clubsCursor = suggestedClubs.cursor
                    copy(
                        profileSetupBanner = profileSetupBanner,
                        suggestedClubs = suggestedClubs.clubs.map { club ->
                            ClubItem(club)
                        }
                    )
                }
                is Fail -> {
                    sendEvent(ShowError(errorMessageFactory.createMessage(it.error)))
                    this
                }
                else -> this
            }
        }

        viewModelScope.launch {
            // for user suggestions
            stateFlow.map { it.suggestedUsersPageSize }.distinctUntilChanged().collect { pageSize ->
                val page = pageNumber ?: return@collect
                // Exceptions are caught by hand because this collector runs outside execute.
                val users = try {
                    fetchSuggestedUsers(page, pageSize)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the collector stops along with viewModelScope
                    // instead of reporting an error.
                    if (e is CancellationException) throw e
                    sendEvent(ShowError(errorMessageFactory.createMessage(e)))
                    return@collect
                }
                // For example, a successful fetch of page 1 sets pageNumber to 2 and appends the
                // returned users to the existing list.
                pageNumber = page + 1
                setState {
                    copy(suggestedUsers = suggestedUsers + users)
                }
            }
        }
        viewModelScope.launch {
            // for club suggestions
            stateFlow.map { it.suggestedClubs.isEmpty() }.distinctUntilChanged().collect { isEmpty ->
                if (isEmpty) {
                    loadMoreSuggestedClubs()
                }
            }
        }
        // Whenever the topic list turns empty, more topics are requested. After the first page,
        // this only has an effect while topicsCursor is non-null.
        viewModelScope.launch {
            // for topic suggestions
            stateFlow.map { it.suggestedTopics.isEmpty() }.distinctUntilChanged().collect { isEmpty ->
                if (isEmpty) {
                    loadMoreSuggestedTopics()
                }
            }
        }
    }

    private suspend fun fetchSuggestedUsers(page: Int, pageSize: Int) =
        userRepo.getSuggestedFollows(page = page, pageSize = pageSize)

    /**
     * Each call appends at most three clubs and records the Async state in suggestedClubsAsync,
     * Loading included. With a null cursor no further pages are requested.
     */
    fun loadMoreSuggestedClubs() {
        if (clubsCursor == null) {
            return
        }
        suspend {
            userRepo.loadSuggestedClubs(cursor = clubsCursor, limit = 3)
        }.execute {
            when (it) {
                is Success -> {
                    clubsCursor = it().cursor

                    // For example, two clubs already shown plus a page of three gives five items,
                    // and the returned cursor replaces clubsCursor.
                    copy(
                        suggestedClubs = suggestedClubs + it().clubs.map { c ->
                            ClubItem(c)
                        },
                        suggestedClubsAsync = it
                    )
                }
                is Fail -> {
                    sendEvent(ShowError(errorMessageFactory.createMessage(it.error)))
                    copy(suggestedClubsAsync = it)
                }
                else -> copy(
                    suggestedClubsAsync = it
                )
            }
        }
    }

    /**
     * Failures and Loading leave the state and cursor untouched, so an empty topic list can be
     * retried only when the list turns empty again.
     */
    private fun loadMoreSuggestedTopics() {
        // After the first page, a null cursor stops topic loading.
        if (topicsLoaded && topicsCursor == null) {
            return
        }
        suspend {
            topicRepo.loadSuggestedTopics(cursor = topicsCursor)
        }.execute {
            when (it) {
                is Success -> {
                    // The cursor is stored before topicsLoaded is set, so a null cursor on this
                    // page ends topic paging.
                    topicsCursor = it().cursor
                    topicsLoaded = true
                    copy(suggestedTopics = suggestedTopics + it().topics)
                }
                else -> this
            }
        }
    }

    /**
     * View model creation is delegated to HiltMavericksViewModelFactory, which is given this
     * class.
     */
    companion object :
        MavericksViewModelFactory<ExploreV2ViewModel, ExploreV2State> by HiltMavericksViewModelFactory<ExploreV2ViewModel, ExploreV2State>(
            ExploreV2ViewModel::class.java
        )
}
