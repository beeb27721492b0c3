/*
 * Drives the hallway feed screen: UI events arrive on uiEvents and one when-dispatch routes each
 * to a private handler that calls a repository, updates FeedState with setState, or both.
 * Repository and flag flows are collected for as long as viewModelScope lives, and each copies its
 * latest value into state. The paged feed is rebuilt only by loadFeed, which owns feedScope and
 * feedJob and cancels the previous pair before it starts a new one. Failed calls do not change
 * state; they are turned into an ErrorEvent carrying a message from errorMessageFactory.
 */
package com.lanvitia.android.ui.hallway.feed

import android.content.res.Resources
import androidx.paging.cachedIn
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.analytics.actiontrail.ActionTrailRecorder
import com.lanvitia.android.common.FeatureFlagsComponent
import com.lanvitia.android.common.components.UserComponentHandler
import com.lanvitia.android.common.events.DeleteShareEvent
import com.lanvitia.android.common.events.ReplaySaveEvent
import viewmodel.BaseViewModel
import com.lanvitia.android.core.viewmodel.ErrorEvent
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.replay.Replay
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.LanguageRepo
import com.lanvitia.android.data.repos.ReplayRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.di.components.ComponentRepoProvider
import factory.HiltMavericksViewModelFactory
import errors.ErrorMessageFactory
import com.lanvitia.android.model.user.entities.BasicUser
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.ui.events.RsvpEventSelectedEvent
import com.lanvitia.android.ui.hallway.actions.ClearLanguageBannerEvent
import com.lanvitia.android.ui.hallway.actions.ClubItemClickedEvent
import com.lanvitia.android.ui.hallway.actions.HideAllNSFWRoomsEvent
import com.lanvitia.android.ui.hallway.actions.HideLanguageBannerEvent
import com.lanvitia.android.ui.hallway.actions.JoinClubEvent
import com.lanvitia.android.ui.hallway.actions.LoadFeedEvent
import com.lanvitia.android.ui.hallway.actions.OnTopicSelectedEvent
import com.lanvitia.android.ui.hallway.actions.PublishTopicsEvent
import com.lanvitia.android.ui.hallway.actions.RefreshFeedEvent
import com.lanvitia.android.ui.hallway.actions.ReplaySuggestedSaveEvent
import com.lanvitia.android.ui.hallway.actions.SuggestedUserActionClickEvent
import com.lanvitia.android.ui.hallway.actions.UpdateRsvpCacheEvent
import com.lanvitia.android.ui.hallway.actions.UserSelectedEvent
import com.lanvitia.wave.data.repos.WaveRepo
import com.lanvitia.wave.di.WaveComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import m1.j.g.a

/**
 * ViewModel for the app's feed.
 */
class FeedViewModel(
    initialState: FeedState,
    userComponentHandler: UserComponentHandler,
    userManager: UserManager,
    private val languageRepo: LanguageRepo,
    private val actionTrailRecorder: ActionTrailRecorder,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources
) : BaseViewModel<FeedState>(initialState) {

    /**
     * Construction is delegated to HiltMavericksViewModelFactory, which supplies the constructor
     * arguments.
     */
    companion object : MavericksViewModelFactory<FeedViewModel, FeedState> by HiltMavericksViewModelFactory(
        FeedViewModel::class.java
    )

    /**
     * Source of the five repository fields below. They are read from it once, at construction, so
     * the declaration order matters: these initializers run top to bottom and must all finish
     * before the init block.
     */
    private val userComponent: ComponentRepoProvider =
        a.V0(userComponentHandler, ComponentRepoProvider::class.java)

    /**
     * Observed in init for Flag.EnableNsfw only; nothing else here reads it.
     */
    private val featureFlags: FeatureFlags =
        a.V0(userComponentHandler, FeatureFlagsComponent::class.java).featureFlags()

    private val channelRepo: ChannelRepo = userComponent.channelRepo()
    private val userRepo: UserRepo = userComponent.userRepo()
    private val clubRepo: ClubRepo = userComponent.clubRepo()
    private val eventRepo: EventRepo = userComponent.eventRepo()
    private val replayRepo: ReplayRepo = userComponent.replayRepo()

    /**
     * Both are written only by loadFeed and stay null until the first load. Cancelling the scope
     * also drops the pages that cachedIn kept in it.
     */
    private var feedScope: CoroutineScope? = null
    private var feedJob: Job? = null

    /**
     * Resolved on first access. That access happens in subscribeToWaveUpdates at the end of init,
     * so in practice it is resolved during construction.
     */
    private val waveRepo: WaveRepo by lazy {
        a.V0(userComponentHandler, WaveComponent::class.java).waveRepo()
    }

    /**
     * Each collector below is launched into viewModelScope and stops when the ViewModel is
     * cleared. Nothing here restarts a collector that ends or fails.
     */
    init {

        /**
         * Events
         */
        uiEvents.onEach { event ->
            when (event) {
                is UserSelectedEvent -> toggleFollowUser(event.user)
                is SuggestedUserActionClickEvent -> removeUserSuggestion(event.user)
                is ClubItemClickedEvent -> hideClubSuggestion(event.club)
                is OnTopicSelectedEvent -> sendEvent(PublishTopicsEvent(event.topic))
                is ReplaySaveEvent -> toggleReplaySaveStatus(event.replayId, event.isSaved)
                is ReplaySuggestedSaveEvent -> toggleReplaySuggestionSaveStatus(event.replay)
                is UpdateRsvpCacheEvent -> updateFeedItemsCacheOnRSVP(event.eventInClub)
                is RsvpEventSelectedEvent -> rsvpEvent(event.eventInClub)
                is LoadFeedEvent -> loadFeed(refresh = false)
                is RefreshFeedEvent -> loadFeed(refresh = true)
                is HideLanguageBannerEvent -> dismissLanguages()
                is ClearLanguageBannerEvent -> hideLanguagesFeedItem()
                is JoinClubEvent -> joinClub(event.club, event.source)
                is HideAllNSFWRoomsEvent -> hideAllNSFWRooms()
                is DeleteShareEvent -> deleteShare(fromUserId = event.fromUserId, shareId = event.shareId)
            }
        }.launchIn(viewModelScope)

        /**
         * Reload the feed (from cache if present) on every channel update.
         */
        channelRepo.channelUpdates.filter {
            // Keeps only updates that are Channel instances; any other kind from channelUpdates is
            // ignored.
            it is Channel
        }.onEach {
            // Each matching update rebuilds the whole paged flow with CACHE_IF_PRESENT, cancelling
            // any load already in progress.
            loadFeed(refresh = false)
        }.launchIn(viewModelScope)

        // Only the latest update is kept; each new one overwrites the previous lastUserUpdate.
        userRepo.userUpdates.onEach { update ->
            setState { copy(lastUserUpdate = update) }
        }.launchIn(viewModelScope)

        // Read once at construction. A later change to userManager.userId is not reflected here.
        setState { copy(currentUserId = userManager.userId) }

        // Collect NSFW flag state changes
        featureFlags.observe(Flag.EnableNsfw)
            .onEach { enabled ->
                setState { copy(nsfwEnabled = enabled) }
            }
            .launchIn(viewModelScope)

        // The collected count replaces unreadCount each time it emits.
        userRepo.notificationState.unreadCount.onEach { count ->
            setState { copy(unreadCount = count) }
        }.launchIn(viewModelScope)

        /**
         * Update follow status on Suggested follows.
         */
        subscribeToFollowingStatusForUserSuggestions()

        /**
         * Update the RSVP status on suggested events.
         */
        subscribeToRsvpStatusForEventSuggestions()

        // Keep this call last in init, because it triggers the lazy waveRepo lookup.
        subscribeToWaveUpdates()
    }

    /**
     * Called directly rather than through uiEvents. isHidden is the channel's current status, and
     * the repository receives its negation as the target. For example, isHidden = false asks the
     * repository to hide the channel, and on success the channel id is added to hiddenChannelIds.
     */
    fun hideChannel(channel: ChannelInFeed, isHidden: Boolean) {
        suspend {
            channelRepo.hideChannel(channel.channelId, !isHidden, channel.loggingContext)
        }.execute {
            if (it is Success) {
                updateFeedItemsCacheOnHide(isHidden, channel)
            }
            if (it is Fail) {
                sendEvent(ErrorEvent(errorMessageFactory.messageFor(it.error)))
            }
            // The reducer returns the state unchanged, so the Async result itself is never stored.
            // The other handlers below follow the same pattern.
            this
        }
    }

    /**
     * Applied only after a successful call, so the local hidden list follows the server rather
     * than leading it. isHidden = true removes the id; false adds it.
     */
    private fun updateFeedItemsCacheOnHide(isHidden: Boolean, channel: ChannelInFeed) {
        setState {
            copy(
                hiddenChannelIds = if (isHidden) {
                    hiddenChannelIds - channel.channelId
                } else {
                    hiddenChannelIds + channel.channelId
                }
            )
        }
    }

    /**
     * Loads the paged feed; a refresh always goes to the network.
     */
    private fun loadFeed(refresh: Boolean) {
        // A refresh skips the cache entirely. Plain loads, including every channel update, use
        // cached data when it exists.
        val cacheStrategy = if (refresh) {
            CacheStrategy.NETWORK_ONLY
        } else {
            CacheStrategy.CACHE_IF_PRESENT
        }
        // cachedIn keeps the loaded pages in a child of viewModelScope so they are not reloaded on
        // re-collection. Each call builds a new flow, ends the previous one, and its result replaces feed.
        feedJob?.cancel()
        // Cancelling the old scope stops the old cachedIn sharing, so old pages cannot keep
        // emitting into feed after the new flow starts.
        feedScope?.cancel()
        // The new Job is a child of viewModelScope's Job. Clearing the ViewModel therefore cancels
        // it, but cancelling it leaves viewModelScope and the other collectors running.
        val scope = CoroutineScope(viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job]))
        feedScope = scope
        // execute wraps each emission in an Async and writes it into feed. The returned job is
        // kept so the next call can cancel it.
        feedJob = channelRepo.getFeed(cacheStrategy)
            .cachedIn(scope)
            .execute { copy(feed = it) }
    }

    /**
     * Records the opposite of the event's current status, with null counted as false. So null or
     * false becomes true, and true becomes false. A later update for the same event id replaces
     * the earlier entry.
     */
    private fun updateFeedItemsCacheOnRSVP(eventInClub: EventInClub) {
        val isRsvped = !(eventInClub.isRsvped ?: false)
        val eventId = eventInClub.id
        setState { copy(rsvpUpdates = rsvpUpdates + (eventId to isRsvped)) }
    }

    /**
     * Only the failure case is handled; the following status itself comes from the
     * userRepo.followingStatus collector.
     */
    private fun toggleFollowUser(user: BasicUser) {
        suspend { userRepo.toggleFollow(user) }.execute {
            if (it is Fail) {
                sendEvent(ErrorEvent(errorMessageFactory.messageFor(it.error)))
            }
            this
        }
    }

    /**
     * The suggestion is removed from state before the request is made. If the request fails, only
     * the error is reported; the user is not put back.
     */
    private fun removeUserSuggestion(user: BasicUser) {
        setState { copy(userSuggestions = userSuggestions - user) }
        suspend { userRepo.removeSuggestion(user) }.execute {
            if (it is Fail) {
                sendEvent(ErrorEvent(errorMessageFactory.messageFor(it.error)))
            }
            this
        }
    }

    /**
     * Removes the club locally first, as with user suggestions. A failure in removeClubSuggestion
     * does not restore it.
     */
    private fun hideClubSuggestion(club: Club) {
        setState { copy(clubSuggestions = clubSuggestions - club) }
        removeClubSuggestion(club)
    }

    private fun removeClubSuggestion(club: Club) {
        suspend { clubRepo.removeSuggestion(club) }.execute {
            if (it is Fail) {
                sendEvent(ErrorEvent(errorMessageFactory.messageFor(it.error)))
            }
            this
        }
    }

    /**
     * isSaved is passed through as the target value, unlike the suggested-replay path, which
     * negates the replay's current flag.
     */
    private fun toggleReplaySaveStatus(replayId: String, isSaved: Boolean) {
        suspend { replayRepo.setSaved(replayId, isSaved) }.execute {
            if (it is Fail) {
                sendEvent(ErrorEvent(errorMessageFactory.messageFor(it.error)))
            }
            this
        }
    }

    /**
     * The replay id is taken from channelInfo.channelId. The target value is the inverse of the
     * current isSaved, so an unsaved replay is saved.
     */
    private fun toggleReplaySuggestionSaveStatus(replay: Replay) {
        val replayId = replay.channelInfo.channelId
        val isSaved = !replay.isSaved
        suspend { replayRepo.setSaved(replayId, isSaved) }.execute {
            if (it is Fail) {
                sendEvent(ErrorEvent(errorMessageFactory.messageFor(it.error)))
            }
            this
        }
    }

    /**
     * Passes the current status unchanged (null becomes false), whereas updateFeedItemsCacheOnRSVP
     * stores the negation. Any change to one must keep these two in step.
     */
    private fun rsvpEvent(eventInClub: EventInClub) {
        val isRsvped = eventInClub.isRsvped ?: false
        suspend { eventRepo.rsvp(eventInClub, isRsvped) }.execute {
            if (it is Fail) {
                sendEvent(ErrorEvent(errorMessageFactory.messageFor(it.error)))
            }
            this
        }
    }

    /**
     * Persists the dismissal through languageRepo. The banner itself is hidden by
     * hideLanguagesFeedItem, which is driven by a separate event.
     */
    private fun dismissLanguages() {
        suspend { languageRepo.dismissLanguages() }.execute {
            if (it is Fail) {
                sendEvent(ErrorEvent(errorMessageFactory.messageFor(it.error)))
            }
            this
        }
    }

    /**
     * Changes local state only; nothing is sent to a repository.
     */
    private fun hideLanguagesFeedItem() {
        setState { copy(showLanguages = false) }
    }

    /**
     * source is forwarded unchanged to clubRepo. Membership changes are not written into FeedState
     * here.
     */
    private fun joinClub(club: Club, source: String) {
        suspend { clubRepo.joinClub(club, source) }.execute {
            if (it is Fail) {
                sendEvent(ErrorEvent(errorMessageFactory.messageFor(it.error)))
            }
            this
        }
    }

    /**
     * Only the failure is surfaced. Any resulting feed change must come through the collected
     * flows or a reload.
     */
    private fun hideAllNSFWRooms() {
        suspend { userRepo.hideAllNSFWRooms() }.execute {
            if (it is Fail) {
                sendEvent(ErrorEvent(errorMessageFactory.messageFor(it.error)))
            }
            this
        }
    }

    /**
     * Both ids are forwarded as given. The feed is not reloaded here after a successful delete.
     */
    private fun deleteShare(fromUserId: String, shareId: String) {
        suspend { replayRepo.deleteShare(fromUserId, shareId) }.execute {
            if (it is Fail) {
                sendEvent(ErrorEvent(errorMessageFactory.messageFor(it.error)))
            }
            this
        }
    }

    /**
     * Each emission replaces the whole followingStatus value. This works the same as the onEach
     * and launchIn collectors in init.
     */
    private fun subscribeToFollowingStatusForUserSuggestions() {
        viewModelScope.launch {
            userRepo.followingStatus.collect { statuses ->
                setState { copy(followingStatus = statuses) }
            }
        }
    }

    /**
     * Each emission replaces rsvpStatus whole. Local overrides stay separate, in rsvpUpdates.
     */
    private fun subscribeToRsvpStatusForEventSuggestions() {
        viewModelScope.launch {
            eventRepo.rsvpStatus.collect { statuses ->
                setState { copy(rsvpStatus = statuses) }
            }
        }
    }

    /**
     * Each emission replaces receivedWaves whole; nothing is merged with earlier values.
     */
    private fun subscribeToWaveUpdates() {
        waveRepo.receivedWaves().onEach { waves ->
            setState { copy(receivedWaves = waves) }
        }.launchIn(viewModelScope)
    }
}
