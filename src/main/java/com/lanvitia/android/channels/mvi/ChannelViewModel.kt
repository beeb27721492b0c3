package com.lanvitia.android.channels.mvi

import android.content.Context
import android.content.res.Resources
import app.clip.ChannelHolder as ChannelComponent
import session.SessionComponent as ChannelComponentHandlerProvider
import app.clip.ChannelHolder as ChannelEntryPoint
import app.di.ChannelComponentImpl
import viewmodel.BannerEvent as ChannelEvent
import app.replay.ChannelState
// waits for the clip timeline trackers (clips.*): import channelstate.ReplayChannel
import kotlinx.coroutines.channels.Channel as EventChannel
import app.channel.action.Timeouts
// waits for the clip timeline trackers (clips.*): import clips.ClipTimelineTracker
// waits for the clip timeline trackers (clips.*): import clips.ClipsConfig
// waits for the clip timeline trackers (clips.*): import clips.LiveClipTimelineTracker
// waits for the clip timeline trackers (clips.*): import clips.ReplayClipTimelineTracker
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.channels.repos.RoomChatRepo
// waits for the clip timeline trackers (clips.*): import com.lanvitia.android.clips.model.ClipTimelineSegment
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.ReplayRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
// waits for the clip timeline trackers (clips.*): import componentaccess.noOpClipTracker
import dagger.hilt.EntryPoints
import app.errors.ErrorMessageProvider
import session.SessionComponent as FeatureFlagsProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import prefs.UserSharedPreferences as UserPrefs
import session.SessionComponent as ActivityRetainedComponent
import session.SessionComponentHandler
import session.SessionComponent as EvneDorComponent
import l4.SpeakerState
import viewmodel.BaseViewModel
import factory.MavericksFactoryDelegate

class ChannelViewModel(
    initialState: ChannelState,
    sessionComponentHandler: SessionComponentHandler,
    internal val userPrefs: UserPrefs,
    internal var userManager: UserManager,
    internal val appContext: Context,
    internal val deviceSharedPreferences: DeviceSharedPreferences,
    internal val errorMessageFactory: ErrorMessageProvider,
    internal val resources: Resources,
    internal val actionTrailRecorder: ActionTrailRecorder,
) : BaseViewModel<ChannelState>(initialState) {

    lateinit var eventChannel: EventChannel<ChannelEvent>

    private val channelComponent: ChannelEntryPoint

    private val roomChatRepo: RoomChatRepo

    private val repoComponent: ActivityRetainedComponent
    internal val channelRepo: ChannelRepo

    internal val userRepo: UserRepo

    private val clubRepo: ClubRepo
    internal val replayRepo: ReplayRepo
    internal val evneDorRepo: EvneDorRepo

    internal val featureFlags: FeatureFlags

    private var stateUpdatesJob: Job? = null
    internal var followPromptJob: Job? = null
    private var actionsJob: Job? = null

    // One handler for the screen's life, so it knows how much connected time it already counted.
    private val leaveChannelHandler = LeaveChannelHandler(this)

    // Records the clip timeline; a no-op until clips are enabled for the channel
    // waits for the clip timeline trackers (clips.*): private var clipTracker: ClipTimelineTracker = noOpClipTracker
    private var speakerState: () -> SpeakerState? = { null }

    /** The joined room's control model (the live room's LiveControlModel), set once the router has joined. */
    lateinit var controlModel: app.action2.BaseChannelViewModel<*>

    companion object :
        MavericksViewModelFactory<ChannelViewModel, ChannelState> by MavericksFactoryDelegate(ChannelViewModel::class.java)

    init {
        val channelComponentHandler =
            EntryPoints.get(
                sessionComponentHandler.component,
                ChannelComponentHandlerProvider::class.java
            ).channelComponentHandler()
        val channelArgs = initialState.args
        // Reuse the active channel component only if both it and the current channel belong to these args.
        val activeChannelId = channelComponentHandler.componentFlow.value
            ?.channelArgs
            ?.channel
        val component: ChannelComponent =
            if (activeChannelId == channelArgs.channel &&
                channelComponentHandler.channelRepo.currentChannel.value?.channelId == channelArgs.channel
            ) {
                // Both ids match, so the component held by the handler is reused rather than
                // rebuilt; the value was non-null a moment ago when its id was read.
                checkNotNull(channelComponentHandler.componentFlow.value)
            } else {
                // Tear down the previous channel's state before building a new component, so the
                // repo and handler never point at a channel other than these args.
                channelComponentHandler.releaseComponent()
                channelComponentHandler.channelRepo.setCurrentChannel(null)
                channelComponentHandler.componentState.value = null
                val builder = channelComponentHandler.component
                ChannelComponentImpl(
                    builder.component,
                    builder.component,
                    channelArgs
                ).also {
                    // The component is started before it is published, so observers of
                    // mutableChannelComponent only ever see a started component.
                    it.channelRouter
                    channelComponentHandler.componentState.value = it
                }
            }
        channelComponent = component
        events.onEach { effects.emit(it) }.launchIn(viewModelScope)

        val router = channelComponent.channelRouter

        roomChatRepo = channelComponent.roomChatRepo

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
        // The room's flags (background music, sound reactions ...) are read once, into the state.
        setState(InitFlagsLambda(this))

        // Start collecting states
        router.joinedChannel.onEach { model ->
            controlModel = model
            model.stateFlow.onEach { control ->
                setState(ControlStateUpdate(control))
                // The screen's hand flag follows the live room's rule (l4.LiveChannelState.canRaiseHand).
                setState { copy(canRaiseHand = (control as? l4.LiveChannelState)?.canRaiseHand() == true) }
            }.launchIn(viewModelScope)
            actionsJob?.cancel()
            actionsJob = actions.onEach { handleChannelAction(it) }.launchIn(viewModelScope)
            // The room's own events (a speaker invite ...) reach the screen through this view model.
            model.events.onEach { InviteActionCollector(this@ChannelViewModel).collect(it) }.launchIn(viewModelScope)
            setState { copy(isJoined = true) }
            // Cancelling the previous job first keeps exactly one channelUpdates collector alive
            // across repeated joins.
            startStateUpdates()
            // Same single-collector rule as startStateUpdates, for follow prompts.
            startFollowPromptUpdates()
            // The room chat's flag and count: its Chat button, badge and composer.
            initRoomChatUpdates()

            /* waits for the clip timeline trackers (clips.*):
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

            */

            channelRepo.isMuted.onEach { isMuted ->
                setState { copy(isMuted = isMuted) }
            }.launchIn(viewModelScope)

            channelRepo.activeSpeakerId.onEach { userId ->
                /* waits for the clip timeline trackers (clips.*):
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
                */
            }.launchIn(viewModelScope)
        }.launchIn(viewModelScope)

        // waits for UserCache.usersById: userRepo.userCache.usersById.onEach { map -> setState { copy(usersById = map) } }.launchIn(viewModelScope)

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
                channelRepo.channelUpdates.collectIndexed { index, channel ->
                    setState { copy(channel = channel) }
                    // The replay's saved flag starts from the room as joined; the save row's toggles keep it after.
                    if (index == 0) initSavedReplayStatus()
                }
            }
    }

    /** The room's chat flag as the room arrives, and its message count while some are unseen (the chat page clears hasNewMessages). */
    internal fun initRoomChatUpdates() {
        roomChatRepo.maxMessageIdFlow.combine(roomChatRepo.hasNewMessagesFlow) { count, isNew -> if (isNew) count else 0 }
            .onEach { setRoomChatMessageCount(it) }.launchIn(viewModelScope)
        channelRepo.channelUpdates.map { it.chatEnabled }.distinctUntilChanged()
            .onEach { setRoomChatEnabled(it) }.launchIn(viewModelScope)
    }

    private fun startFollowPromptUpdates() {
        followPromptJob?.cancel()
        followPromptJob =
            viewModelScope.launch {
                // waits for UserRepo.followPrompts: userRepo.followPrompts.collect { prompts -> setState { copy(followPrompts = prompts) } }
            }
    }

    // The room screen's handlers, each over the current state (their bodies are the handler classes beside this file).
    fun toggleRaiseHand() = withState(ToggleRaiseHandHandler(this))

    internal fun handleEndChannel(action: app.action2.RequestEndChannel) = withState(EndChannelHandler(action, this))

    fun handleToggleMuteStatus() = withState(ChannelViewModelHandleToggleMuteStatus1(this))

    fun handleLeaveChannel() = withState(leaveChannelHandler)

    /** The header's insights: recorded, then the room screen opens them. */
    fun handleShowChannelInsights() = withState(ChannelViewModelHandleShowChannelInsights1(this))

    fun toggleReplaySaveStatus() = withState(ToggleReplaySaveStatus(this))

    fun followUser(user: com.lanvitia.android.user.model.User, source: com.lanvitia.android.data.models.local.user.SourceLocation) =
        execute({ FollowUserRequest(this, user, source)() }, FollowUserResult(this, user))

    fun unfollowUser(user: com.lanvitia.android.user.model.User) = execute({ unfollowUserRequest(this, user); Unit }, UnfollowUserResult(this, user))

    fun handleRoomMuteAll() = execute(roomMuteAllBlock(), ChannelViewModelHandleRoomMuteAll2(this))

    private fun initSavedReplayStatus() = setState(ChannelViewModelInitSavedReplayStatus1)

    fun handleChannelImageAdvancedButtonClicked() = withState(ChannelImageAdvancedButtonHandler(this))

    fun handleTopicClicked(topicId: Int, loggingContext: Map<String, Any?>?) =
        withState(ChannelViewModelHandleTopicClicked1(this, topicId, loggingContext.orEmpty()))

    fun handlePinnedLinkClicked(action: app.action2.PinnedLinkClicked) = withState(PinnedLinkClickHandler(action, this))

    internal fun handleRemovePinnedLink(action: app.action2.RemovePinnedLink) = withState { state ->
        execute({ removePinnedLink(this, action, state) }, RemovePinnedLinkReducer(this))
    }

    fun showInviteMessage(user: com.lanvitia.android.data.models.local.channel.UserInChannel) = withState(ShowInviteMessageHandler(this, user))

    fun acceptSpeakerInvite(fromUserId: Int) = withState(AcceptSpeakerInviteAction(this, fromUserId))

    /** The profile sheet's Make a moderator: asked first when the moderator doesn't follow them (RequestMakeModeratorHandler). */
    internal fun handleRequestMakeModerator(action: app.action2.RequestMakeModerator) = withState(RequestMakeModeratorHandler(this, action))

    /** The room's state, for its handlers outside this class. */
    internal fun reduce(reducer: ChannelState.() -> ChannelState) = setState(reducer)

    /** The room's raised hands, for its moderators' queue (get_handraise_queue). */
    fun getHandraiseQueue() = withState { state ->
        execute({ checkNotNull(GetHandraiseQueueRequest(this, state)()) }, HandraiseQueueResultReducer(this))
    }

    fun launchAction(handler: (ChannelState) -> Unit) = withState(handler)

    // The room settings sheet's hand-raise permission and audience rows (ChangePermissions, ChangeRoomAccess).
    fun changePermissions(isEnabled: Boolean, permission: com.lanvitia.android.data.models.local.channel.HandraisePermission) =
        withState(ChangePermissionsAction(this, isEnabled, permission))

    fun changeRoomAccess(audienceType: com.lanvitia.android.data.models.local.channel.AudienceType, source: com.lanvitia.android.data.models.local.user.SourceLocation?) =
        withState(ChangeRoomAccessHandler(audienceType, this, source ?: com.lanvitia.android.data.models.local.user.SourceLocation.CHANNEL))

    fun toggleSocialPrivateRoomAccess(source: com.lanvitia.android.data.models.local.user.SourceLocation?) =
        withState(ToggleSocialPrivateRoomAccess(this, source ?: com.lanvitia.android.data.models.local.user.SourceLocation.CHANNEL))

    /** The names the room's fragments use for processAction and events. */
    fun send(action: viewmodel.Action) = processAction(action)

    /**
     * The view model's one-off events, to every screen collecting them: the room screen and its
     * container both do, and each handles its own.
     */
    val effects = kotlinx.coroutines.flow.MutableSharedFlow<ChannelEvent>(extraBufferCapacity = 16)

    fun <T> execute(block: suspend () -> T, reducer: (ChannelState, com.airbnb.mvrx.Async<T>) -> ChannelState) =
        block.execute { reducer(this, it) }
}
