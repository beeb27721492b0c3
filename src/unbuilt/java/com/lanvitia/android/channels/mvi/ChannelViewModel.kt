package com.lanvitia.android.channels.mvi

import android.content.Context
import android.content.res.Resources
import app.di.ChannelComponent
import channelcomponent.ChannelComponentHandlerProvider
import channelcomponent.ChannelEntryPoint
import channelcomponentimpl.ChannelComponentBuilder
import channelcomponentimpl.ChannelComponentImpl
import viewmodel.BannerEvent as ChannelEvent
import app.replay.ChannelState
import channelstate.ReplayChannel
import channelsupport.EventChannel
import app.channel.action.Timeouts
import clips.ClipTimelineTracker
import clips.ClipsConfig
import clips.LiveClipTimelineTracker
import clips.ReplayClipTimelineTracker
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.channels.repos.RoomChatRepo
import com.lanvitia.android.clips.model.ClipTimelineSegment
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.ReplayRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import componentaccess.entryPoint
import componentaccess.noOpClipTracker
import dagger.hilt.EntryPoints
import app.errors.ErrorMessageProvider
import app.experiments.FeatureFlagsProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import preferences.UserPrefs
import repocomponent.ActivityRetainedComponent
import session.SessionComponentHandler
import evnedor.EvneDorComponent
import speakers.SpeakerState
import viewmodel.BaseViewModel
import factory.MavericksFactoryDelegate

class ChannelViewModel(
    initialState: ChannelState,
    sessionComponentHandler: SessionComponentHandler,
    private val userPrefs: UserPrefs,
    private var userManager: UserManager,
    private val appContext: Context,
    private val deviceSharedPreferences: DeviceSharedPreferences,
    private val errorMessageFactory: ErrorMessageProvider,
    private val resources: Resources,
    private val actionTrailRecorder: ActionTrailRecorder,
) : BaseViewModel<ChannelState>(initialState) {

    lateinit var eventChannel: EventChannel<ChannelEvent>

    private val channelComponent: ChannelEntryPoint

    private val roomChatRepo: RoomChatRepo

    private val repoComponent: ActivityRetainedComponent
    private val channelRepo: ChannelRepo

    private val userRepo: UserRepo

    private val clubRepo: ClubRepo
    private val replayRepo: ReplayRepo
    private val evneDorRepo: EvneDorRepo

    private val featureFlags: FeatureFlags

    private var stateUpdatesJob: Job? = null
    private var followPromptJob: Job? = null

    // Records the clip timeline; a no-op until clips are enabled for the channel
    private var clipTracker: ClipTimelineTracker = noOpClipTracker
    private var speakerState: () -> SpeakerState = { SpeakerState() }

    companion object :
        MavericksViewModelFactory<ChannelViewModel, ChannelState> by MavericksFactoryDelegate(ChannelViewModel::class.java)

    init {
        val channelComponentHandler =
            EntryPoints.get(
                sessionComponentHandler.component(),
                ChannelComponentHandlerProvider::class.java
            ).channelComponentHandler()
        val channelArgs = initialState.args
        // Reuse the active channel component only if both it and the current channel belong to these args.
        val activeChannelId = channelComponentHandler.channelComponent.value
            ?.let { entryPoint(it) }
            ?.args()
            ?.channelId
        val component: ChannelComponent =
            if (activeChannelId == channelArgs.channelId &&
                channelComponentHandler.channelRepo.currentChannel.value?.channelId == channelArgs.channelId
            ) {
                // Both ids match, so the component held by the handler is reused rather than
                // rebuilt; the value was non-null a moment ago when its id was read.
                checkNotNull(channelComponentHandler.channelComponent.value)
            } else {
                // Tear down the previous channel's state before building a new component, so the
                // repo and handler never point at a channel other than these args.
                channelComponentHandler.reset()
                channelComponentHandler.channelRepo.setCurrentChannel(null)
                channelComponentHandler.mutableChannelComponent.value = null
                // This cast assumes the handler's parent component is always a
                // ChannelComponentBuilder; any other parent throws ClassCastException here.
                val builder = channelComponentHandler.parentComponent as ChannelComponentBuilder
                ChannelComponentImpl(
                    builder.appComponent,
                    builder.sessionComponent,
                    channelArgs
                ).also {
                    // The component is started before it is published, so observers of
                    // mutableChannelComponent only ever see a started component.
                    entryPoint(it).start()
                    channelComponentHandler.mutableChannelComponent.value = it
                }
            }
        channelComponent = entryPoint(component)

        val router = channelComponent.router()

        roomChatRepo = channelComponent.roomChatRepo()

        repoComponent =
            EntryPoints.get(sessionComponentHandler, ActivityRetainedComponent::class.java)

        channelRepo = repoComponent.channelRepo()
        userRepo = repoComponent.userRepo()
        clubRepo = repoComponent.clubRepo()
        replayRepo = repoComponent.replayRepo()
        evneDorRepo =
            EntryPoints.get(repoComponent, EvneDorComponent::class.java).evneDorRepo()
        featureFlags =
            EntryPoints.get(sessionComponentHandler, FeatureFlagsProvider::class.java).featureFlags()

        // Start collecting states
        router.joinedChannel.onEach {
            setState { copy(isJoined = true) }
            // Cancelling the previous job first keeps exactly one channelUpdates collector alive
            // across repeated joins.
            startStateUpdates()
            // Same single-collector rule as startStateUpdates, for follow prompts.
            startFollowPromptUpdates()

            // Re-evaluated whenever isClipsEnabled changes; each switch to enabled replaces the
            // tracker, discarding segments recorded so far.
            onEach(ChannelState::isClipsEnabled) { isClipsEnabled ->
                if (!isClipsEnabled) {
                    clipTracker = noOpClipTracker
                } else {
                    // A live channel takes precedence; a channel that is neither live nor a
                    // ReplayChannel keeps the previous tracker but is still marked ready below.
                    withState { state ->
                        if (state.isLive) {
                            clipTracker = LiveClipTimelineTracker().also {
                                // The join time must be set before any segment is recorded,
                                // because the active speaker handler requires joinedAt to be
                                // non-null.
                                it.joinedAt = it.clock.instant()
                            }
                        } else if (state.channel is ReplayChannel) {
                            val replayChannel = state.channel as ReplayChannel
                            clipTracker = ReplayClipTimelineTracker().also {
                                it.replayDuration = replayChannel.replayDuration
                                it.replaySpeakers = replayChannel.speakers
                            }
                        }
                        // isClipsReady flips only after ClipsConfig.readyDelay has elapsed, and is
                        // never reset to false here when clips are later disabled.
                        viewModelScope.launch {
                            delay(ClipsConfig.readyDelay.toMillis())
                            setState { copy(isClipsReady = true) }
                        }
                    }
                }
            }

            channelRepo.isMuted.onEach { isMuted ->
                setState { copy(isMuted = isMuted) }
            }.launchIn(viewModelScope)

            channelRepo.activeSpeakerId.onEach { userId ->
                withState { state ->
                    val tracker = clipTracker
                    // Speaker segments are only recorded for live channels; replay and no-op
                    // trackers ignore speaker changes.
                    if (tracker is LiveClipTimelineTracker) {
                        val user = state.channel.users().findUser(userId)
                        // Speaker ids not found among the channel's users are skipped, leaving the
                        // current segment open.
                        if (user != null) {
                            // Throws IllegalArgumentException if joinedAt is null; it is set
                            // whenever a LiveClipTimelineTracker is created above.
                            require(tracker.joinedAt != null) { "Must call onChannelJoined() first" }
                            val now = tracker.clock.instant()
                            // Close the previous speaker's segment before starting a new one
                            if (!tracker.segments.isEmpty()) {
                                // Segments stay contiguous: for speakers A then B at times t1 and
                                // t2, the list becomes [A t1..t2, B t2..open].
                                tracker.segments[tracker.segments.lastIndex] =
                                    tracker.segments.last().copy(end = now)
                            }
                            tracker.segments.add(ClipTimelineSegment(now, null, user))
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }.launchIn(viewModelScope)

        userRepo.userCache.usersById.onEach { map -> setState { copy(usersById = map) } }
            .launchIn(viewModelScope)

        setState {
            copy(
                socialRoomTooltipCount = userPrefs.getInt(NuxKey.SOCIAL_ROOM_TOOLTIP_COUNT, 0),
                muteTooltipCount = userPrefs.getInt(NuxKey.MUTE_TOOLTIP_COUNT, 0)
            )
        }

        viewModelScope.launch {
            // Runs once per view model from construction, whether or not the channel has been
            // joined; cancellation of viewModelScope stops it before the flag is set.
            delay(Timeouts.timeoutMillis)
            if (isActive) {
                setState {
                    copy(replayTimedOut = true)
                }
            }
        }
    }

    private fun startStateUpdates() {
        stateUpdatesJob?.cancel()
        stateUpdatesJob =
            viewModelScope.launch {
                channelRepo.channelUpdates.collect { channel -> setState { copy(channel = channel) } }
            }
    }

    private fun startFollowPromptUpdates() {
        followPromptJob?.cancel()
        followPromptJob =
            viewModelScope.launch {
                userRepo.followPrompts.collect { prompts -> setState { copy(followPrompts = prompts) } }
            }
    }
}
