/*
 * Turns search-screen actions into state changes, one-off events and repository calls for a paged
 * universal search. All actions arrive on one flow handled in init. Navigation actions become
 * events at once. Follow, RSVP, join and clear requests run as suspend blocks whose reducers
 * mostly keep the state and only report failures. Two pagers over the same data source feed the
 * results and recent-search lists into state, and the mode and query subscriptions decide which of
 * them is driven. The companion builds the first state either from Mavericks arguments or from
 * plain query and tab arguments.
 */
package com.lanvitia.android.ui.search

import android.content.res.Resources
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import clubactions.joinClubResultEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.social_club.EvneBexInSearchItem
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.SearchItemType
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.TopicRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import com.lanvitia.search.data.ResultsPager
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import following.FollowingStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rsvpevents.RsvpAdded
import rsvpevents.RsvpRemoved
import app.feed.items2.ClubItem as ClubResultItem
import app.feed.items2.EventItem as EventResultItem
import app.feed.items2.FeedItem as SearchResultItem
import app.feed.items2.EvneBexItem as SocialClubResultItem
import app.feed.items2.TopicItem as TopicResultItem
import app.feed.items2.UserItem as UserResultItem
import app.ui.events.BackToSearch
import searchscreen.ClearRecentSearches
import app.ui.events.JoinClub
import app.ui.events.NavigateToEvneBex
import app.ui.events.RsvpEvent
import app.ui.events.SearchFilterToggle
import app.ui.events.SetMode
import app.ui.events.ShowClubRules
import app.ui.events.ShowTopicPage
import app.ui.events.EvneBexClicked
import app.ui.events.EvneBexMembershipButtonClicked
import app.ui.events.ToggleFollowTopicItem
import app.ui.events.ToggleFollowUserItem
import app.ui.events.TopicTapped
import app.ui.events.UniversalSearchViewState
import clubs.ShowHalfEvent
import search.OpenEvent
import search.ShareEvent
import searchsources.RecentSearchesPager
import searchsources.SearchDataSourceFactory
import session.SessionComponent
import session.SessionComponentHandler
import textinput.UpdateQuery
import tracking.withSourceLocation
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage as ErrorMessageEvent
import viewmodel.ClubBannerSuccess as SuccessMessageEvent

/**
 * Repositories are not constructor parameters; they are read once from the session component
 * resolved through the handler.
 */
class UniversalSearchViewModel(
    initialState: UniversalSearchViewState,
    sessionComponentHandler: SessionComponentHandler,
    searchDataSourceFactory: SearchDataSourceFactory,
    val actionTrailRecorder: ActionTrailRecorder,
    val errorMessageFactory: ErrorMessageFactory,
    var userManager: UserManager,
    val resources: Resources,
) : BaseViewModel<UniversalSearchViewState>(initialState) {

    /**
     * Feeds state data through its flow, which init collects; searches are started only by the
     * mode and query subscription.
     */
    private val resultsPager =
        ResultsPager<SearchV2Request, SearchResultItem>(viewModelScope, searchDataSourceFactory.dataSource)
    /**
     * Wraps a separate ResultsPager over the same data source, so recent searches page
     * independently of the results; it is reloaded by refresh whenever the query becomes empty or
     * the user goes back to search.
     */
    private val recentSearchesPager =
        RecentSearchesPager(ResultsPager(viewModelScope, searchDataSourceFactory.dataSource))

    /**
     * Resolved once at construction, and every repository below is taken from it, so it must stay
     * declared before them because property initializers run in order.
     */
    private val sessionComponent: SessionComponent = EntryPoints.get(
        sessionComponentHandler,
        SessionComponent::class.java
    )

    private val userRepo: UserRepo = sessionComponent.userRepo()
    private val eventRepo: EventRepo = sessionComponent.eventRepo()
    private val clubRepo: ClubRepo = sessionComponent.clubRepo()
    private val topicRepo: TopicRepo = sessionComponent.topicRepo()
    private val evneDorRepo: EvneDorRepo = sessionComponent.evneDorRepo()

    init {
        // Actions are handled one at a time in arrival order on viewModelScope. Reducers passed to
        // execute first see a loading value and then success or fail, and returning this leaves
        // the state unchanged.
        actions.onEach { action ->
            when (action) {
                is SetMode -> withState { state ->
                    if (action.mode != state.mode) {
                        // Old results are cleared only when the mode really changes, so rows from
                        // the previous filter are not shown while the mode subscription starts the
                        // new search; picking the current mode again does nothing.
                        setState { copy(data = PagingData.empty(), mode = action.mode) }
                        sendEvent(SearchFilterToggle.primary)
                    }
                }
                is UpdateQuery -> setState { copy(query = action.query) }

                is BackToSearch -> {
                    setState {
                        copy(query = "")
                    }
                    // The query subscription only reacts to a changed query, so this explicit
                    // refresh also reloads recent searches when the query was already empty.
                    recentSearchesPager.refresh()
                }
                is ToggleFollowUserItem -> {
                    // The reducer keeps the state even on success, so the row is not updated here;
                    // only a failure produces an error message.
                    suspend {
                        toggleFollowUser(action.search)
                    }.execute { async ->
                        if (async is Fail) {
                            sendEvent(ErrorMessageEvent(errorMessageFactory.create(async.error)))
                        }
                        this
                    }
                }
                is ToggleFollowTopicItem -> {
                    // Whether the topic is followed is read from the tapped item rather than from
                    // the repository.
                    suspend {
                        toggleFollowTopic(action.item)
                    }.execute { async ->
                        if (async is Fail) {
                            sendEvent(ErrorMessageEvent(errorMessageFactory.create(async.error)))
                        }
                        this
                    }
                }
                is TopicTapped -> sendEvent(ShowTopicPage(action.item.topic.id, action.item.loggingContext))

                is ClearRecentSearches -> suspend { clearRecentSearches() }.execute { async ->
                    // Recent searches are emptied as soon as the request starts. If it fails, an
                    // error is shown and the list is loaded again.
                    if (async is Fail) {
                        sendEvent(ErrorMessageEvent(errorMessageFactory.create(async.error)))
                        recentSearchesPager.refresh()
                        this
                    } else {
                        // Every non-fail value reaches this branch, including loading, so a slow
                        // request leaves the list empty until it finishes or fails.
                        copy(recentSearches = PagingData.empty())
                    }
                }
                is RsvpEvent -> {
                    // attending is the current status. For example, attending true calls the
                    // repository with false, and success then sends RsvpRemoved; attending false
                    // sends true and then RsvpAdded.
                    suspend { rsvpEvent(action.item, action.attending) }.execute { async ->
                        if (async is Success) {
                            if (action.attending) {
                                sendEvent(RsvpRemoved(action.item.event))
                            } else {
                                sendEvent(RsvpAdded(action.item.event))
                            }
                        }
                        if (async is Fail) {
                            sendEvent(ErrorMessageEvent(errorMessageFactory.create(async.error)))
                        }
                        this
                    }
                }
                is JoinClub -> {
                    // Only a club with an empty rules list is joined directly; any rule sends the
                    // rules screen instead. joinClubResultEvent may return null, and then no event
                    // is sent.
                    if (action.item.club.rules.isEmpty()) {
                        suspend { joinClub(action.item) }.execute { async ->
                            joinClubResultEvent(action.item.club, resources, async)?.let { sendEvent(it) }
                            this
                        }
                    } else {
                        sendEvent(ShowClubRules(action.item))
                    }
                }
                is EvneBexMembershipButtonClicked -> {
                    // Status 1 joins the waitlist, status 3 opens the club
                    when (action.item.evneBexMembershipStatus) {
                        // Statuses other than 1 and 3 match no branch, so the tap does nothing.
                        1 -> suspend {
                            joinEvneBex(action.item)
                        }.execute { async ->
                            when (async) {
                                is Success -> {
                                    val message = resources.getString(
                                        R.string.joined_waitlist_successfully,
                                        action.item.name
                                    )
                                    sendEvent(SuccessMessageEvent(message))
                                    // Mark the joined club in the loaded results
                                    copy(
                                        data = data?.map { result ->
                                            if (result is SocialClubResultItem &&
                                                result.evneBex.evneBexId == action.item.evneBexId
                                            ) {
                                                // Only the item with the matching id is rebuilt,
                                                // with status 2, so the row reflects the join
                                                // without a new search; other rows pass through
                                                // unchanged. A later emission from the results pager
                                                // replaces this edited data.
                                                SocialClubResultItem(result.evneBex.copy(evneBexMembershipStatus = 2))
                                            } else {
                                                result
                                            }
                                        }
                                    )
                                }
                                is Fail -> {
                                    sendEvent(ErrorMessageEvent(errorMessageFactory.create(async.error)))
                                    this
                                }
                                else -> this
                            }
                        }
                        3 -> sendEvent(NavigateToEvneBex(action.item))
                    }
                }
                is EvneBexClicked -> {
                    sendEvent(NavigateToEvneBex(action.item))
                }
                // An event row opens the event's sheet, as the club screen's event rows do.
                is OpenEvent -> sendEvent(ShowHalfEvent(action.event))
                // Recorded as the club and topic shares are, then the screen offers the link.
                is ShareEvent -> {
                    // Recorded before the event is sent, with search as the source; the same
                    // ShareEvent action object is then passed on unchanged as the event.
                    actionTrailRecorder.record("Share-Type-Event", SourceLocation.SEARCH)
                    sendEvent(action)
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // cachedIn keeps the loaded pages in viewModelScope. collectLatest abandons work on an
            // older page set once a newer one arrives, and each set replaces state data.
            resultsPager.flow.cachedIn(viewModelScope).collectLatest {
                setState { copy(data = it) }
            }
        }

        viewModelScope.launch {
            recentSearchesPager.flow.cachedIn(viewModelScope).collectLatest {
                // Same pattern as the results, but written into recentSearches.
                setState { copy(recentSearches = it) }
            }
        }

        // Fires for the initial state and whenever mode or query changes. An empty query starts no
        // search, so the previous results stay in state.
        onEach(UniversalSearchViewState::mode, UniversalSearchViewState::query) { mode, query ->
            if (query.isNotEmpty()) {
                // The mode's position selects the item types to search
                resultsPager.search(
                    when (mode.ordinal) {
                        // For example, ordinal 1 searches users only and ordinal 3 searches
                        // channels, replays and events together. Ordinals 0 and 4, and any not
                        // listed, send the request without a type list.
                        1 -> SearchV2Request(listOf(SearchItemType.USERS), query)
                        2 -> SearchV2Request(listOf(SearchItemType.CLUBS), query)
                        3 -> SearchV2Request(
                            listOf(
                                SearchItemType.CHANNELS,
                                SearchItemType.REPLAYS,
                                SearchItemType.EVENTS
                            ),
                            query
                        )
                        5 -> SearchV2Request(listOf(SearchItemType.DRALEREX), query)
                        else -> SearchV2Request(query)
                    }
                )
            }
        }

        // An empty query, whether from typing, BackToSearch or the initial state, reloads recent
        // searches; a non-empty one leaves them as they are.
        onEach(UniversalSearchViewState::query) { query ->
            if (query.isEmpty()) recentSearchesPager.refresh()
        }
    }

    private suspend fun toggleFollowUser(item: UserResultItem) {
        val source = SourceLocation.SEARCH
        // Any status other than NotFollowing counts as followed and leads to an unfollow; the
        // status is fetched from the repository at tap time, not taken from the item.
        if (userRepo.getFollowingStatus(item.user.id) != FollowingStatus.NotFollowing) {
            userRepo.unfollowUser(item.user.id)
            actionTrailRecorder.recordUnfollow(source, item.loggingContext)
        } else {
            userRepo.followUser(item.user.id, source, withSourceLocation(item.loggingContext, source))
            actionTrailRecorder.recordFollow(source, item.loggingContext)
        }
    }

    /**
     * The branch depends on the item's isFollowing flag as loaded with the results. This class
     * never updates that flag, so the item shown decides whether the topic is added or removed.
     */
    private suspend fun toggleFollowTopic(item: TopicResultItem) =
        if (item.topic.isFollowing) {
            topicRepo.removeUserTopic(item.topic.id)
        } else {
            topicRepo.addUserTopic(item.topic.id, item.loggingContext)
        }

    private suspend fun clearRecentSearches() = userRepo.clearRecentSearches()

    /**
     * Reached only for clubs whose rules list is empty.
     */
    private suspend fun joinClub(item: ClubResultItem) =
        clubRepo.joinClub(item.club.id, sourceLocation = SourceLocation.SEARCH, loggingContext = item.loggingContext)

    private suspend fun joinEvneBex(item: EvneBexInSearchItem) =
        evneDorRepo.joinWaitlist(item.evneBexId, SourceLocation.SEARCH, null)

    /**
     * The negated flag is the new RSVP value, so the repository receives the state the user is
     * switching to.
     */
    private suspend fun rsvpEvent(item: EventResultItem, attending: Boolean) =
        eventRepo.rsvpEvent(item.event.id, !attending, withSourceLocation(item.loggingContext, SourceLocation.SEARCH))

    companion object : HiltMavericksViewModelFactory<UniversalSearchViewModel, UniversalSearchViewState>(
        UniversalSearchViewModel::class.java
    ) {
        // Assumes a fragment-backed context; the cast throws for any other ViewModelContext.
        override fun initialState(viewModelContext: ViewModelContext): UniversalSearchViewState? {
            // Without Mavericks args, the state is built from the query and tab arguments.
            val args = (viewModelContext as FragmentViewModelContext).fragment.arguments
            if (args == null || !args.containsKey("mavericks:arg")) {
                // Both values may be null. A null query passes through as is, and a tab that is
                // missing or matches no Mode value falls back to TOP.
                val query = args?.getString("query")
                val mode = args?.getString("tab")
                return UniversalSearchViewState(
                    UniversalSearchArgs(query, Mode.values().find { it.value == mode } ?: Mode.TOP)
                )
            }
            // When Mavericks arguments are present, the base factory builds the state from them.
            return super.initialState(viewModelContext)
        }
    }
}
