/*
 * Drives the hallway feed screen by turning actions from the base view model's action stream into
 * repository calls, local hide lists and one-shot effects, with the results exposed through
 * FeedListState. The feed comes from the channel repo as a paged flow that loadFeed collects into
 * rawFeedItems. That load runs on demand, on refreshes and whenever channel state settles. Follow
 * statuses, club badge counts and received waves are copied into state by long-running
 * subscriptions started in init. The handlers that reduce inline send an ErrorMessage effect on
 * failure and leave state as it was, apart from any hide already applied.
 */
package com.lanvitia.android.ui.hallway.feed

import android.content.res.Resources
import androidx.paging.cachedIn
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.feed.local.ExplorePublicRoomsUpsellButtonTarget
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import flags.FeatureFlagsComponent
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.lanvitia.android.ui.hallway.feed.ExploreButtonClicked as ExploreButtonClickedAction
import com.lanvitia.android.ui.hallway.feed.TopicSuggestionTapped as FeedTopicAction
import dagger.hilt.EntryPoints
import prefs.PreferenceStore as UserPrefs
import session.SessionComponent
import session.SessionComponentHandler
import app.feed.items2.UserItem as User
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import events.EventRsvpAction as RsvpEventAction
import actions.SaveReplay as ReplaySettingsEvent
import events.ChannelShareEvent
import com.lanvitia.android.ui.hallway.feed.ToggleReplaySuggestionSaveStatus as ToggleReplaySuggestionSaveStatusAction
import com.lanvitia.android.ui.hallway.feed.RemoveClubSuggestion as RemoveClubSuggestionAction
import app.action2.JoinClub as JoinClubAction
import com.lanvitia.android.ui.hallway.feed.RemoveUserSuggestion as RemoveUserSuggestionAction
import com.lanvitia.android.ui.hallway.feed.ToggleFollowUser as ToggleFollowUserAction

/**
 * sessionComponentHandler and userManager are plain parameters, not properties; only the
 * initializers and init use them.
 */
class FeedListViewModel(
    initialState: FeedListState,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
    val actionTrailRecorder: ActionTrailRecorder,
    val errorMessageFactory: ErrorMessageFactory,
    val resources: Resources,
    val userPrefs: UserPrefs
) : BaseViewModel<FeedListState>(initialState) {

    /**
     * Both entry points are looked up once, at construction, so every handler below reuses the
     * same repo instances.
     */
    val sessionComponent = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    val featureFlags = EntryPoints.get(sessionComponentHandler, FeatureFlagsComponent::class.java).featureFlags()
    val channelRepo = sessionComponent.channelRepo()
    val userRepo = sessionComponent.userRepo()
    val clubRepo = sessionComponent.clubRepo()
    val eventRepo = sessionComponent.eventRepo()
    val replayRepo = sessionComponent.replayRepo()
    val waveRepo = sessionComponent.waveRepo()

    init {
        // evneDorRepo is only needed to start its badge subscription, so it stays a local rather
        // than a property.
        val evneDorRepo = sessionComponent.evneDorRepo()

        // Actions are handled one after another on viewModelScope; each handler only starts work
        // and returns. An action of any other type falls to else and is ignored, and a null source
        // on a user action becomes SourceLocation.HALLWAY.
        actions.onEach { action ->
            when (action) {
                is ExploreButtonClickedAction -> onExploreButtonClicked(action)
                is LoadFeedAction -> loadFeed(
                    refresh = false,
                    syncRemoteChannels = null
                )
                is RefreshFeedAction -> loadFeed(
                    refresh = true,
                    syncRemoteChannels = null
                )
                is RemoveUserSuggestionAction -> removeUserSuggestion(
                    user = action.user,
                    source = action.source ?: SourceLocation.HALLWAY
                )
                is ToggleFollowUserAction -> toggleFollowUser(
                    user = action.user,
                    source = action.source ?: SourceLocation.HALLWAY
                )
                is RemoveClubSuggestionAction -> {
                    // The club is hidden locally before the server removal starts, so it leaves
                    // the row at once and stays hidden even if removeClubSuggestion fails.
                    hideClubSuggestion(action.club)
                    removeClubSuggestion(action.club)
                }
                is JoinClubAction -> joinClub(
                    club = action.club,
                    source = action.reason
                )
                is FeedTopicAction -> sendEffect(NavigateToTopic(action.topic))
                is RsvpEventAction -> rsvpEvent(action.event)
                // the feed's replay card saves or unsaves its replay (ReplayOptionsClick)
                is ReplaySettingsEvent -> toggleReplaySaveStatus(action.id, action.isSaved)
                // waits for EventInClub.rsvped: is ReplayOptionEvent -> updateCacheOnRsvp(action.event)
                /* waits for the save action of this name (ReplayOptionsClick sends SaveReplay, above)
                is ToggleReplayOrChannelSaveAction -> toggleReplaySaveStatus(
                    id = action.id,
                    save = action.save
                ) */
                // the replay menu's save item (ReplayOverflowMenuListener) and its delete-my-share item
                is ToggleReplaySuggestionSaveStatusAction -> {
                    val id = action.replay.channel.channelId
                    // The save flag is the opposite of the replay's current saved state.
                    val save = !action.replay.isSaved
                    toggleReplaySuggestionSaveStatus(id, save)
                }
                is ChannelShareEvent -> {
                    deleteShare(action.channelId, action.shareId)
                }
                is ValuePropImpressionAction -> {
                    // Adds one impression, counting from 0 when the key is unset; init compares
                    // this stored count with maxValuePropImpressions.
                    val key = NuxKey.VALUE_PROP_IMPRESSION_COUNT
                    userPrefs.putInt(key, userPrefs.getInt(key, 0) + 1)
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)

        // Channel state changes that arrive within debounceTimeMillis of each other collapse into
        // one reload, run 2 seconds after the last one, and null states are dropped. Each reload
        // reads from the cache if present and passes no sync preference.
        channelRepo.channelState.debounce(debounceTimeMillis).filter { it != null }.onEach { message ->
            loadFeed(
                refresh = false,
                syncRemoteChannels = null
            )
        }.launchIn(viewModelScope)

        // Evaluated once here, so impressions recorded later do not change this instance. For
        // example, at a stored count of 2 the prop is shown; the impression raises the count to 3,
        // and the next view model created hides it.
        val shouldShowValueProp = featureFlags.isEnabled(Flag.EnableValueProp) &&
            userPrefs.getInt(NuxKey.VALUE_PROP_IMPRESSION_COUNT, 0) < maxValuePropImpressions

        // A single setState seeds the user id and both flag-driven fields; the flags are read only
        // here, so a flag change takes effect in a later instance.
        setState {
            copy(
                currentUserId = userManager.userId,
                shouldShowHousesValueProp = shouldShowValueProp,
                isReportRoomEnabled = featureFlags.isEnabled(Flag.EnableReportRoomHallway)
            )
        }

        /* waits for the user cache's unread count and the event cache's RSVPs
        userRepo.cache.unreadCount.onEach { count ->
            setState {
                copy(unreadCount = count)
            }
        }.launchIn(viewModelScope)
        */

        subscribeToFollowingStatusForUserSuggestions()
        // subscribeToRsvpStatusForEventSuggestions()
        subscribeToEvneBexUnreadCountUpdates(evneDorRepo)
        subscribeToWaveUpdates()
    }

    private fun onExploreButtonClicked(action: ExploreButtonClickedAction) {
        // The target string is upper-cased and must then name a constant of
        // ExplorePublicRoomsUpsellButtonTarget; a null target, or any ordinal past 1, makes the
        // click do nothing.
        val target = action.target?.let { ExplorePublicRoomsUpsellButtonTarget.valueOf(it.uppercase()) }
        // The first upsell target refreshes the feed, the second one is handled by the screen
        when (target?.ordinal) {
            // Unlike RefreshFeedAction, this refresh asks getFeed to sync remote channels as well.
            0 -> loadFeed(refresh = true, syncRemoteChannels = true)
            1 -> {
                sendEffect(RefreshFeedEvent)
            }
        }
    }

    /**
     * A refresh bypasses the cache and also refetches the current user in a separate coroutine;
     * runCatching discards any failure there, so it never fails the feed load. Each call starts a
     * new collection of getFeed, and every Success emission replaces rawFeedItems whole, while
     * loading and failure keep the previous items.
     */
    fun loadFeed(refresh: Boolean, syncRemoteChannels: Boolean?) {
        val cacheStrategy = if (refresh) CacheStrategy.NETWORK_ONLY else CacheStrategy.CACHE_IF_PRESENT
        if (refresh) viewModelScope.launch { runCatching { userRepo.getMe() } }
        // cachedIn keeps loaded pages in viewModelScope, so later collectors of this flow reuse
        // them instead of reloading.
        channelRepo.getFeed(cacheStrategy, syncRemoteChannels)
            .cachedIn(viewModelScope)
            .execute { response ->
                if (response is Success) {
                    copy(
                        rawFeedItems = response()
                    )
                } else {
                    if (response is Fail) sendEffect(ErrorMessage(errorMessageFactory.create(response.error)))
                    this
                }
            }
    }

    /**
     * Called directly rather than through the action stream. visible is the state the user wants,
     * so the repo gets its inverse as the hide flag: visible=false hides. Only a Success changes
     * the local list, so after a failed request the channel stays where it was.
     */
    fun hideChannel(channelInFeed: ChannelInFeed, visible: Boolean) {
        suspend {
            channelRepo.hideChannel(
                channelInFeed.channel,
                !visible,
                channelInFeed.loggingContext,
                SourceLocation.HALLWAY
            )
        }.execute { payload ->
            if (payload is Success) {
                updateFeedItemsCacheOnHide(visible, channelInFeed)
            }
            if (payload is Fail) sendEffect(ErrorMessage(errorMessageFactory.create(payload.error)))
            this
        }
    }

    /**
     * Hiding adds the channel to hiddenChannels and unhiding removes it; removing a channel that
     * was never added leaves the collection as it is.
     */
    private fun updateFeedItemsCacheOnHide(visible: Boolean, channelInFeed: ChannelInFeed) {
        setState {
            copy(
                hiddenChannels = if (!visible) {
                    hiddenChannels + channelInFeed
                } else {
                    hiddenChannels - channelInFeed
                }
            )
        }
    }

    /* waits for the RSVP members of the state
    private fun updateFeedItemsCacheOnRSVP(eventId: Int, rsvp: Boolean) {
        setState {
            // This overwrites any earlier value for the same event. A later emission from the RSVP
            // status cache replaces the whole map, including this entry.
            copy(eventRsvpStatus = eventRsvpStatus + (eventId to rsvp))
        }
    }
    */

    private fun toggleFollowUser(user: User, source: SourceLocation) {
        // No state changes here; in this view model followingStatus is only updated from
        // userRepo.userCache.statusMap.
        suspend {
            userRepo.toggleFollowUser(user, source)
        }.execute {
            if (it is Fail) sendEffect(ErrorMessage(errorMessageFactory.create(it.error)))
            this
        }
    }

    private fun removeUserSuggestion(user: User, source: SourceLocation) {
        // The user leaves the suggestions before the server call and is not restored if it fails;
        // only an error message follows.
        setState {
            copy(hiddenUsers = hiddenUsers + user)
        }
        suspend {
            userRepo.removeUserSuggestion(user, source)
        }.execute {
            if (it is Fail) sendEffect(ErrorMessage(errorMessageFactory.create(it.error)))
            this
        }
    }

    private fun hideClubSuggestion(club: Club) {
        setState {
            copy(hiddenClubs = hiddenClubs + club)
        }
    }

    private fun removeClubSuggestion(club: Club) {
        // The work is built with this view model and the club, then invoked inside the suspend
        // block, so any exception it throws reaches execute as Fail.
        suspend {
            RemoveClubSuggestionCoroutine(this, club)()
        }.execute {
            if (it is Fail) sendEffect(ErrorMessage(errorMessageFactory.create(it.error)))
            this
        }
    }

    // The card shows its new saved state once the server has it (ToggleReplaySaveStatusReducer).
    private fun toggleReplaySaveStatus(id: String, save: Boolean) {
        // Same shape as removeClubSuggestion, but success and failure both go to the reducer
        // object, which receives the requested save flag and the id.
        suspend {
            ToggleReplaySaveStatusWork(this, id, save)()
        }.execute(reducer = ToggleReplaySaveStatusReducer(this, save, id))
    }

    /** For the feed's listeners (RemoveClubSuggestionAction). */
    fun send(action: viewmodel.Action) = processAction(action)

    /** For the reducers beside this view model (SaveReplayCacheReducer, JoinClubStateUpdate). */
    internal fun updateState(reducer: FeedListState.() -> FeedListState) = setState(reducer)

    /**
     * Unlike toggleReplaySaveStatus, this writes through replayRepo directly and changes no state;
     * only a failure is reported.
     */
    private fun toggleReplaySuggestionSaveStatus(id: String, save: Boolean) {
        suspend {
            replayRepo.setReplaySaved(id, save)
        }.execute {
            if (it is Fail) sendEffect(ErrorMessage(errorMessageFactory.create(it.error)))
            this
        }
    }

    // A join from the feed's suggested clubs; once it succeeds the club leaves the row (JoinClubStateUpdate).
    private fun joinClub(club: Club, source: String?) {
        // source is the action's reason and may be null; the location is always HALLWAY.
        suspend {
            clubRepo.joinClub(club.id, source, SourceLocation.HALLWAY, club.loggingContext)
        }.execute(reducer = JoinClubStateUpdate(club, this))
    }

    private fun rsvpEvent(event: EventInClub) {
        // A null RSVP state counts as not RSVPed: isRsvped null or false sends true, and true
        // sends false.
        val rsvp = event.isRsvped ?: false
        suspend {
            eventRepo.rsvpEvent(event.id, !rsvp, event.loggingContext)
        }.execute {
            if (it is Fail) sendEffect(ErrorMessage(errorMessageFactory.create(it.error)))
            this
        }
    }

    /**
     * channelId may be null and is passed to the repo unchanged; no feed state is touched here.
     */
    private fun deleteShare(channelId: String?, shareId: String) {
        suspend {
            channelRepo.deleteShare(channelId, shareId)
        }.execute {
            if (it is Fail) sendEffect(ErrorMessage(errorMessageFactory.create(it.error)))
            this
        }
    }

    // the user cache's follow statuses under the name the view model reads (statusMap)
    private fun subscribeToFollowingStatusForUserSuggestions() {
        // Each emission replaces followingStatus whole rather than merging into it.
        userRepo.userCache.statusMap.onEach {
            setState { copy(followingStatus = it) }
        }.launchIn(viewModelScope)
    }

    /* waits for the event cache

    private fun subscribeToRsvpStatusForEventSuggestions() {
        eventRepo.cache.rsvpStatus.onEach {
            setState { copy(eventRsvpStatus = it) }
        }.launchIn(viewModelScope)
    }

    */

    private fun subscribeToEvneBexUnreadCountUpdates(evneDorRepo: EvneDorRepo) {
        // Every emission of the club badge map overwrites evneBexUnreadCounts; collection stops
        // when viewModelScope is cancelled.
        evneDorRepo.evneDorCache.clubBadges.onEach {
            setState { copy(evneBexUnreadCounts = it) }
        }.launchIn(viewModelScope)
    }

    private fun subscribeToWaveUpdates() {
        // Every emission overwrites receivedWaves, in the same way as the badge subscription.
        waveRepo.receivedWaves.onEach { waves ->
            setState { copy(receivedWaves = waves) }
        }.launchIn(viewModelScope)
    }

    /**
     * Mavericks creates this view model through the companion, which delegates creation to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<FeedListViewModel, FeedListState> by HiltMavericksViewModelFactory(
        FeedListViewModel::class.java
    ) {

        /**
         * Quiet period after the last channel state change before the feed reloads from the cache.
         */
        private const val debounceTimeMillis = 2_000L

        // The value prop is shown until it has been seen this many times
        private val maxValuePropImpressions = 3


        /* waits for EventInClub.rsvped
        private fun FeedListViewModel.updateCacheOnRsvp(eventInClub: EventInClub) {
            updateFeedItemsCacheOnRSVP(
                eventInClub.id,
                !(eventInClub.rsvped ?: false)
            )
        } */
    }
}
