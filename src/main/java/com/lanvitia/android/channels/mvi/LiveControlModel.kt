package com.lanvitia.android.channels.mvi

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.audio.RtcClient
import app.audio.LiveAudioOutput as SoundPoolManager
import viewmodel.ErrorMessage
import com.lanvitia.android.channels.ChannelPingClient
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.channels.repos.LiveSpeakerStateDataSource
// waits for another version's message class: import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.channel.ChannelMode
import com.lanvitia.android.data.models.local.channel.ChannelUserMessage
import com.lanvitia.android.data.models.local.channel.EmojiReactionMessage
import com.lanvitia.android.data.models.local.channel.EmojiSettingsChangedMessage
import com.lanvitia.android.data.models.local.channel.GifReactionMessage
import com.lanvitia.android.data.models.local.channel.GifSettingsChangedMessage
// waits for another version's message class: import com.lanvitia.android.data.models.local.channel.SpeakerMessage
import com.lanvitia.android.data.models.local.channel.UpdateChannelGameMessage
import com.lanvitia.android.data.models.local.channel.UpdateChannelImageMessage
import com.lanvitia.android.data.models.local.channel.UpdateChannelTitleMessage
import com.lanvitia.android.data.models.local.channel.UpdateUserCapabilities
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.data.repos.TopicRepo
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.app.R
import com.lanvitia.audio.model.Sound
import app.action2.AudioReactionSelected
import app.action2.BaseChannelViewModel
import control.BecomeSpeaker
import app.action2.ChangeAudioMixingVolume
import app.action2.ChannelDisplayStateChanged
import control.ClubInviteAccepted
import control.ClubMembershipUpdated
import control.DisableReplays
import app.action2.EmojiReactionSelected
import control.EndChannel
import app.action2.GiphyMediaItemSelected
import app.action2.InviteToSpeak
import app.action2.LeaveChannel
import app.action2.MakeModerator
import app.action2.MoveToAudience
import control.PauseAudioMixing
import control.RefreshChannel
import control.RejectSpeakerInvite
import app.action2.SetSelfMuted
import app.action2.SetSelfOnCall
// waits for another version's message class: import app.action2.ShowAlertFromMessage
import app.action2.StartAudioMixing
import app.action2.UpdateAudienceSettings
import app.action2.UpdateChannelTitle
import app.action2.UpdateGame
import app.action2.UpdateTopics
import control.UserJoinedChannel
import errors.ErrorMessageFactory
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import mapping.createChannelState
// waits for another version's message class: import messages.AudienceSettingsMessage
import messages.ChannelMessage
// waits for another version's message class: import messages.ChannelState
// waits for another version's message class: import messages.SingleMessage
import app.permissions.PermissionChecker
import prefs.UserSharedPreferences as UserPreferencesRepository
import pubsub.PubSubClient
import usersession.UserSession as LoggedInSession
import usersession.SignedOutSession as LoggedOutSession
import usersession.Session as UserSession
import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicState
import l4.LiveChannelState
import reactionemoji.toEmoji
import release.ReleaseCompletable
import viewmodel.ViewModelFactory
import wave.WaveRepo as WaveRepository

/**
 * View model for a live channel. Joining, pubsub and RTC wiring are started from init, and most
 * user intents are forwarded to ChannelRepo as coroutines in viewModelScope.
 */
class LiveControlModel(
    initialState: LiveChannelState,
    rtcClientFactory: RtcClient.RtcClientFactory,
    speakerStateDataSourceFactory: LiveSpeakerStateDataSource.Factory,
    val featureFlags: FeatureFlags,
    releaseCompletable: ReleaseCompletable,
    val errorMessageFactory: ErrorMessageFactory,
    val channelRepo: ChannelRepo,
    val userRepo: UserRepo,
    val waveRepo: WaveRepository,
    val topicRepo: TopicRepo,
    val pubSubClient: PubSubClient,
    val channelPingClient: ChannelPingClient,
    val resources: Resources,
    val permissionsDelegate: PermissionChecker,
    val userManager: UserManager,
    val userPrefs: UserPreferencesRepository,
    val soundPoolManager: SoundPoolManager,
    session: UserSession,
    val coroutineScope: CoroutineScope
) : BaseChannelViewModel<LiveChannelState>(
    initialState
) {

    /**
     * Holds at most one pending randomized refresh; scheduleChannelRefreshIfNecessary cancels the
     * previous one before replacing it.
     */
    var refreshJob: Job? = null
    var leaveBackgroundJob: Job? = null

    /**
     * The speaker state source below is built on this same client, so this must be created first.
     */
    val rtcClient = rtcClientFactory.create()
    val speakerStateDataSource = speakerStateDataSourceFactory.create(rtcClient)

    override fun createController() = speakerStateDataSource

    var inForeground = true

    /**
     * A logged-out session yields Int.MAX_VALUE instead of a user id. The display state and the
     * self-check on speaker messages then receive that value.
     */
    val loggedInUserId = when (session) {
        is LoggedInSession -> session.user.id
        LoggedOutSession -> {
            app.logging2.Logger.warn("Asking for logged in user ID while logged out")
            Int.MAX_VALUE
        }
    }

    /**
     * Assigned near the end of init, once the process lifecycle observer is registered.
     */
    var lifecycleObserver: LifecycleObserver

    init {
        setState {
            val channel = initialState.channel
            val key = NuxKey.KEY_HAS_BEEN_IN_AUDIENCE
            val displayState = createChannelState(channel, loggedInUserId, userRepo.userCache.idSet.value)
            val logAgoraCalls = featureFlags.isEnabled(Flag.AgoraLogging)
            // A channel without liveChannelData throws here, so the model cannot be built for it.
            val channelResult = channel.liveChannelData ?: throw IllegalArgumentException("Required value was null.")
            // Joining runs asynchronously. The client joins as a speaker only when canSpeak is
            // true, meaning a host with microphone permission.
            viewModelScope.launch {
                rtcClient.joinChannel(channelResult, canSpeak(displayState), logAgoraCalls)
            }

            channelRepo.updateChannel(channel)

            channelPingClient.start(channel.channelId)
            pubSubClient.connect(channel.channelId, channelResult)

            // The join chime is only attempted while the app is marked as in the foreground.
            if (inForeground) playSound(Sound.CHIME_WAVE_ROOM)

            // drop(1) skips the user value already present at join time, so only later changes to
            // the current user trigger a refresh. Null users are ignored, and repeats of an equal
            // user are collapsed.
            userManager.userFlow
                .filterNotNull()
                .drop(1)
                .distinctUntilChanged()
                .onEach {
                    processAction(RefreshChannel)
                }
                .launchIn(viewModelScope)

            scheduleChannelRefreshIfNecessary(channel.channelMode, channel.channelPollIntervalMs, channel.channelPollIntervalMs?.plus(channel.channelPollJitterMs ?: 0L))

            // The audience intro is shown at most once per install. It applies only to non-hosts
            // in rooms that allow both hand raising and moving. The preference is set immediately,
            // so later joins see it as already shown.
            val shouldSetAudience = !displayState.isCurrentUserHost && channel.isHandraiseAvailable && channel.isHandraiseEnabled && !userPrefs.getBoolean(key, false)
            if (shouldSetAudience) {
                userPrefs.putBoolean(key, true)
            }

            copy(
                channel = channel,
                joined = true,
                users = displayState,
                isHandraiseEnabled = channel.isHandraiseEnabled,
                isHandraiseAvailable = channel.isHandraiseAvailable,
                handraisePermission = channel.handraisePermission,
                isTopicsAvailable = channel.isTopicsAvailable,
                isPinnedLinksAvailable = channel.isPinnedLinksAvailable,
                debugLogging = logAgoraCalls,
                isFirstTimeInAudienceWithHandraise = shouldSetAudience
            )
        }

        // Releasing the owning scope always produces a leave with SCOPE_RELEASE.
        releaseCompletable.completable.invokeOnCompletion {
            processAction(LeaveChannel(LeaveReason.SCOPE_RELEASE, null))
        }

        // Actions not listed here fall through to else and are ignored.
        actions
            .onEach { action ->
                when (action) {
                    // The room's people are rebuilt from the refreshed room, so anyone missing from it drops out; open invites stay.
                    RefreshChannel -> withState { state ->
                        suspend { channelRepo.refreshChannel(state.channel.channelId) }.execute { result ->
                            val refreshed = result()?.takeIf { it.channelId == channel.channelId } ?: return@execute this
                            // Speakers no longer in the refreshed room have left it: they join the recent speakers, and drop out when back.
                            val departed = (recentSpeakers + users.speakers.filter { it.id != loggedInUserId }).distinctBy { it.id }
                            copy(channel = refreshed, users = createChannelState(refreshed, loggedInUserId, userRepo.userCache.idSet.value).copy(invitedIds = users.invitedIds),
                                recentSpeakers = departed.filter { speaker -> refreshed.users.none { it.id == speaker.id } })
                        }
                    }
                    ClubInviteAccepted -> setState { copy(channel = channel.copy(isClubPendingAccept = false)) }
                    ClubMembershipUpdated -> setState { copy(channel = channel.copy(isClubMember = true)) }
                    is LeaveChannel -> {
                        val reason = action.reason
                        val source = action.sourceLocation
                        app.logging2.Logger.debug("%s received leave signal, reason: %s", "Channel Control: ", reason.code)
                        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
                        withState { state ->
                            // The room's audio and keep-alive stop and the repo forgets the room first, so the room's
                            // component is released even when the server no longer has the room.
                            rtcClient.leave()
                            channelPingClient.stop()
                            channelRepo.clearChannel(state.channel)
                            suspend { channelRepo.leaveChannel(state.channel, false, reason.code, source) }.execute { copy(receivedLeaveSignal = true) }
                        }
                    }
                    EndChannel -> withState { state ->
                        viewModelScope.launch {
                            channelRepo.endChannel(state.channel)
                            processAction(LeaveChannel(LeaveReason.ENDED, null))
                        }
                    }
                    BecomeSpeaker -> withState { state ->
                        viewModelScope.launch { channelRepo.becomeSpeaker(state.channel.channelId) }
                    }
                    RejectSpeakerInvite -> withState { state ->
                        reduce { it.copy(users = it.users.copy(invitedIds = it.users.invitedIds - loggedInUserId)) }
                        viewModelScope.launch { channelRepo.rejectSpeakerInvite(state.channel.channelId) }
                    }
                    is InviteToSpeak -> {
                        val user = action.user
                        withState { state ->
                            viewModelScope.launch { channelRepo.inviteSpeaker(state.channel.channelId, requireNotNull(user.id)) }
                        }
                    }
                    is MakeModerator -> {
                        val user = action.user
                        withState { state ->
                            viewModelScope.launch { channelRepo.makeModerator(state.channel.channelId, requireNotNull(user.id)) }
                        }
                    }
                    is MoveToAudience -> {
                        val user = action.user
                        withState { state ->
                            viewModelScope.launch { channelRepo.uninviteSpeaker(state.channel.channelId, requireNotNull(user.id)) }
                        }
                    }
                    is SetSelfMuted -> {
                        val muted = action.muted
                        withState { rtcClient.setMuted(muted) }
                    }
                    is DisableReplays -> withState { state ->
                        viewModelScope.launch { channelRepo.disableChannelReplays(state.channel.channelId) }
                    }
                    is UpdateChannelTitle -> {
                        val title = action.title
                        reduceChannel { it.copy(channel = it.channel.copy(topic = title)) }
                    }
                    /* waits for the game's reducer (LiveControlModelUpdateGame1 reads another version's ChannelGame.info; the room hears its new game over pubsub, ChannelGameUpdate):
                    is UpdateGame -> {
                        val game = action.game
                        setState { copy(game = game) }
                    }
                    */
                    // The room shows the topics once the server has them (this version's room hears no topics message).
                    is UpdateTopics -> {
                        val topics = action.topicIds
                        withState { state ->
                            suspend { topicRepo.updateChannelTopics(state.channel.channelId, topics.map { it.id }) }.execute { result ->
                                if (result is com.airbnb.mvrx.Success) copy(topics = topics.map { SimpleTopic(it.id, it.title, it.abbreviatedTitle, it.loggingContext) }) else this
                            }
                        }
                    }
                    is SetSelfOnCall -> {
                        val onCall = action.isOnCall
                        withState { rtcClient.setOnCall(onCall) }
                        // The server learns of it too, as SetSelfOnCallAction does.
                        withState { state -> suspend { setSelfOnCallRequest(this, state, onCall) }.execute(reducer = SetSelfOnCallReducer) }
                    }
                    is GiphyMediaItemSelected -> {
                        val gifId = action.giphyMediaId
                        suspend { channelRepo.sendChannelGifReaction(initialState.channel.channelId, gifId) }
                            .execute(reducer = LiveControlModelHandleGiphyMediaItemSelected2(this@LiveControlModel, gifId))
                    }
                    is EmojiReactionSelected -> handleEmojiReactionSelected(action.emoji)
                    is AudioReactionSelected -> {
                        // An audio reaction is also sent as the matching emoji reaction. Playback
                        // runs in the injected coroutineScope on IO, not in viewModelScope.
                        val type = action.reaction
                        handleEmojiReactionSelected(type.toEmoji())
                        coroutineScope.launch(Dispatchers.IO) {
                            rtcClient.playAudioReaction(type)
                        }
                    }
                    is UpdateAudienceSettings -> updateAudienceSettings(
                        action.audienceType,
                        action.isHandraiseAvailable,
                        action.isTopicsAvailable,
                        action.isPinnedLinkedAvailable,
                        action.isSpeakerApprovalAutomatic
                    )
                    is ChannelDisplayStateChanged -> {
                        val displayState = action.channelDisplayState
                        setState { copy(channelDisplayState = displayState) }
                    }
                    is StartAudioMixing -> {
                        val track = action.track
                        setState { copy(backgroundMusicTrack = track, backgroundMusicState = ChannelBackgroundMusicState.PLAYING) }
                    }
                    PauseAudioMixing -> setState { copy(backgroundMusicState = ChannelBackgroundMusicState.NOT_PLAYING) }
                    is ChangeAudioMixingVolume -> {
                        val volume = action.percentage
                        setState { copy(backgroundMusicTrackVolume = volume) }
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)

        // Each message is handled inside its own try, so one malformed message is logged without
        // ending the collection. This also covers the require and the casts in
        // handleSingleMessage.
        pubSubClient
            .messages()
            .onEach {
                try {
                    handleSingleMessage(it)
                } catch (e: Throwable) {
                    timber.log.Timber.d(e)
                }
            }
            .launchIn(viewModelScope + Dispatchers.IO)

        /* waits for the room's batched messages (handleBatchMessages' message classes):
        pubSubClient
            .messageBatches()
            .onEach {
                try {
                    handleBatchMessages(it)
                } catch (e: Throwable) {
                    zb0.a_2.a.d(e)
                }
            }
            .launchIn(viewModelScope + Dispatchers.IO)
        */

        // Any pubsub error shows the error text and leaves the channel with PUBNUB_ERROR.
        pubSubClient
            .errors()
            .onEach {
                sendEffect(ErrorMessage(resources.getString(R.string.pubnub_error)))
                processAction(LeaveChannel(LeaveReason.PUBNUB_ERROR, null))
            }
            .launchIn(viewModelScope)

        channelPingClient
            .pingState
            .filter { it }
            .onEach {
                processAction(LeaveChannel(LeaveReason.ACTIVE_PING, null))
            }
            .launchIn(viewModelScope)

        rtcClient
            .isMuted()
            .onEach {
                // muteAll is read from the channel in the current state, not from the RTC client.
                channelRepo.isMuted.value = it

            }
            .launchIn(viewModelScope)

        speakerStateDataSource.loudestUserSignal()
            .onEach { channelRepo.activeSpeakerId.value = it }
            .launchIn(viewModelScope)

        rtcClient
            .errors()
            .onEach {
                // RtcError constants in declaration order
                when (it.ordinal) {
                    0 -> processAction(LeaveChannel(LeaveReason.AGORA_JOIN, null))
                    1 -> processAction(LeaveChannel(LeaveReason.AGORA_FATAL_DISCONNECT, null))
                }
            }
            .launchIn(viewModelScope)

        // ProcessLifecycleOwner reports start and stop for the whole app, not for one screen. Each
        // transition re-evaluates the background leave timer.
        val observer = object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onMoveToBackground() {
                inForeground = false
                updateLeaveLoungeLeaveBackgroundTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onMoveToForeground() {
                inForeground = true
                updateLeaveLoungeLeaveBackgroundTimer()
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        lifecycleObserver = observer

        // The observer is removed again when the room is left.

        // This emits when the track or its playing state changes, including the first value of the
        // state flow. StartAudioMixing clears the paused flag in the same copy, so a new or resumed
        // track passes the filter.
        stateFlow
            .distinctUntilChangedBy { it.backgroundMusicTrack to it.backgroundMusicState }
            .filter { it.backgroundMusicState == ChannelBackgroundMusicState.PLAYING }
            .mapNotNull { it.backgroundMusicTrack }
            .onEach {
                coroutineScope.launch(Dispatchers.IO) {
                    rtcClient.startAudioMixing(it)
                }
            }
            .launchIn(viewModelScope)

        // Pausing is sent only on a transition into the paused state, not on every state update.
        stateFlow
            .distinctUntilChangedBy { it.backgroundMusicState }
            .filter { it.backgroundMusicState == ChannelBackgroundMusicState.NOT_PLAYING }
            .onEach {
                coroutineScope.launch(Dispatchers.IO) {
                    rtcClient.pauseAudioMixing()
                }
            }
            .launchIn(viewModelScope)

        // The first collected value is applied as well, so the initial volume reaches the client
        // without any change being made.
        stateFlow
            .map { it.backgroundMusicTrackVolume }
            .distinctUntilChanged()
            .onEach {
                coroutineScope.launch(Dispatchers.IO) {
                    rtcClient.setAudioMixingVolume(it)
                }
            }
            .launchIn(viewModelScope)
    }

    /** A reducer of the room's state from its message handlers (LiveControlModelMessages.kt). */
    internal fun reduce(reducer: (LiveChannelState) -> LiveChannelState) = setState { reducer(this) }

    /**
     * A reducer of the room itself (its title, game, image, the reactions it allows): the repo gets the changed room too,
     * as the room screen's header and settings read it there and the room's refreshes start from it.
     */
    internal fun reduceChannel(reducer: (LiveChannelState) -> LiveChannelState) {
        setState { reducer(this) }
        withState { channelRepo.updateChannel(it.channel) }
    }

    fun canSpeak(channelState: app.format.ChannelUsers): Boolean =
        channelState.isCurrentUserHost && permissionsDelegate.hasRecordAudioPermission()

    /* another version's handlers: keyed by that version's message type ordinals, message classes and state fields
    (this version's room messages are handled by type in LiveControlModelMessages.kt):
    fun handleBatchMessages(messages: List<ChannelMessage>) {
        // Only chat-type messages are kept. They are appended in arrival order after the existing
        // chat messages.
        val relevantMessages = messages.filter {
            it is AllUserMessage || it is ChannelUserMessage || it is SpeakerMessage ||
                it is GifReactionMessage || it is EmojiReactionMessage
        }
        setState { copy(chatMessages = chatMessages + relevantMessages) }
    }

    fun handleSingleMessage(message: ChannelMessage) {
        // Messages that are not a SingleMessage are ignored.
        if (message is SingleMessage) {
            // Branches are keyed by the ordinal of the message type
            when (message.type.ordinal) {
                // The alert is sent before the leave so it can still be shown.
                5 -> {
                    sendEffect(ShowAlertFromMessage(message))
                    processAction(LeaveChannel(LeaveReason.PUBNUB_END, null))
                }
                6, 7, 8 -> {
                    // A message of types 6 to 8 that is not an AudienceSettingsMessage throws
                    // here. The throw is caught and logged by the collector in init.
                    require(message is AudienceSettingsMessage)
                    sendEffect(ShowAlertFromMessage(message))
                    updateAudienceSettings(
                        message.audienceType,
                        message.isPrivate,
                        message.isSocialMode,
                        message.handraiseEnabled,
                        message.chatEnabled
                    )
                }
                // A join message without a user produces no effect.
                9 -> {
                    val user = (message as AllUserMessage).user
                    if (user != null) {
                        sendEffect(UserJoinedChannel(user))
                    }
                }
                11 -> {
                    val allUserMessage = message as AllUserMessage
                    withState { state ->
                        viewModelScope.launch {
                            channelRepo.updateHandraiseSettings(state.channel.id, allUserMessage.handraisePermission)
                        }
                    }
                }
                12 -> {
                    val replaysEnabled = (message as AllUserMessage).replaysEnabled
                    // A null replay flag leaves the replay settings untouched.
                    if (replaysEnabled != null) {
                        withState { state ->
                            viewModelScope.launch { channelRepo.updateReplaySettings(state.channel.id, replaysEnabled) }
                        }
                    }
                }
                13 -> {
                    val allUserMessage = message as AllUserMessage
                    val speakerId = allUserMessage.speakerId
                    if (speakerId != null) {
                        setState { copy(callSpeakerId = speakerId) }
                    }
                }
                16 -> {
                    val allUserMessage = message as AllUserMessage
                    setState { copy(topics = allUserMessage.topics) }
                }
                19 -> {
                    val messagesEnabled = (message as AllUserMessage).messagesEnabled
                    if (messagesEnabled != null) {
                        setState { copy(messagesEnabled = messagesEnabled) }
                    }
                }
                // The room switches to large mode. A refresh is rescheduled with the window from
                // the message, replacing any pending one.
                20 -> {
                    val allUserMessage = message as AllUserMessage
                    scheduleChannelRefreshIfNecessary(ChannelMode.LARGE_ROOM, allUserMessage.refreshStartTime, allUserMessage.refreshEndTime)
                    setState { copy(channelMode = ChannelMode.LARGE_ROOM) }
                }
                21 -> {
                    val title = (message as UpdateChannelTitleMessage).title
                    setState { copy(title = title) }
                }
                22 -> {
                    val speakerMessage = message as SpeakerMessage
                    val senderId = speakerMessage.senderId
                    if (senderId != null) {
                        // Messages from the current user or from blocked senders never alert, and
                        // the alert is only shown to hosts.
                        if (senderId != loggedInUserId && !userRepo.isBlocked(senderId)) {
                            withState { state ->
                                if (state.channelState.isCurrentUserHost) {
                                    sendEffect(ShowAlertFromMessage(speakerMessage))
                                }
                            }
                        }
                    }
                }
                23 -> {
                    val userId = message.targetUserId
                    if (userId != null) {
                        setState { copy(invitedToCallUserId = userId) }
                    }
                }
                25 -> {
                    val channelUserMessage = message as ChannelUserMessage
                    withState { sendEffect(ShowAlertFromMessage(channelUserMessage)) }
                }
                // The user is muted and then stops being a speaker. Type 30 below mutes without
                // changing the speaker flag.
                26 -> {
                    sendEffect(ShowAlertFromMessage(message))
                    withState { processAction(SetSelfMuted(true)) }
                    setState { copy(isSpeaker = false) }
                }
                27 -> {
                    val userId = message.targetUserId
                    if (userId != null) {
                        sendEffect(ShowAlertFromMessage(message))
                        setState { copy(removedUserId = userId) }
                    }
                }
                28 -> sendEffect(ShowAlertFromMessage(message))
                29 -> {
                    sendEffect(ShowAlertFromMessage(message))
                    processAction(LeaveChannel(LeaveReason.PUBNUB_REMOVED, null))
                }
                30 -> {
                    sendEffect(ShowAlertFromMessage(message))
                    processAction(SetSelfMuted(true))
                }
                31 -> {
                    val capabilities = message as UpdateUserCapabilities
                    setState { copy(userCapabilities = capabilities) }
                }
                // The flag is applied locally at once and also persisted through the repo.
                32 -> {
                    val allUserMessage = message as AllUserMessage
                    setState { copy(clipsEnabled = allUserMessage.clipsEnabled) }
                    withState { state ->
                        viewModelScope.launch { channelRepo.updateClipsSettings(state.channel.id, allUserMessage.clipsEnabled) }
                    }
                }
                33 -> {
                    withState { state ->
                        viewModelScope.launch { channelRepo.refreshChannelLinks(state.channel.id) }
                    }
                }
                // The image URL can arrive on either message class; any other class is only
                // logged.
                34 -> when (message) {
                    is UpdateChannelImageMessage -> setState { copy(channelImageUrl = message.imageUrl) }
                    is ChannelUserMessage -> setState { copy(channelImageUrl = message.imageUrl) }
                    else -> zb0.a_2.a.l("Message %s not handled as single message", message.toString())
                }
                36 -> {
                    val gifSettings = message as GifSettingsChangedMessage
                    setState { copy(gifsEnabled = gifSettings.isEnabled) }
                }
                38 -> {
                    val emojiSettings = message as EmojiSettingsChangedMessage
                    setState { copy(emojisEnabled = emojiSettings.isEnabled) }
                }
                39 -> {
                    val gameMessage = message as UpdateChannelGameMessage
                    setState { copy(game = gameMessage.game) }
                }
                else -> zb0.a_2.a.l("Message %s not handled as single message", message.toString())
            }
        }
    }

    */

    private fun handleEmojiReactionSelected(emoji: String) {
        // The sent reaction shows on the sender's own picture for the time the server answers (EmojiReactionResult's
        // rule); keyed by user, so a new reaction replaces that user's previous one.
        withState { state ->
            suspend { channelRepo.sendChannelEmojiReaction(state.channel.channelId, emoji) }.execute { result ->
                val seconds = result() ?: return@execute this
                copy(channelEmojiReactions = channelEmojiReactions +
                    (loggedInUserId to app.format.EmojiReaction(loggedInUserId, emoji, java.time.Instant.now(), java.time.Duration.ofSeconds(seconds.toLong()))))
            }
        }
    }

    private fun updateAudienceSettings(
        audienceType: AudienceType,
        isHandraiseAvailable: Boolean,
        isTopicsAvailable: Boolean,
        isPinnedLinksAvailable: Boolean,
        isSpeakerApprovalAutomatic: Boolean
    ) {
        reduceChannel {
            it.copy(
                isHandraiseAvailable = isHandraiseAvailable,
                isTopicsAvailable = isTopicsAvailable,
                isPinnedLinksAvailable = isPinnedLinksAvailable,
                // The room's new audience shows in its flags (a closed room is private, a social one in social mode).
                channel = it.channel.withFlags(audienceType == AudienceType.SOCIAL, audienceType == AudienceType.CLOSED, isHandraiseAvailable,
                    isTopicsAvailable, isPinnedLinksAvailable, isSpeakerApprovalAutomatic)
            )
        }
    }

    /**
     * Any pending refresh is cancelled even when the new arguments do not schedule one. A
     * non-large mode or a missing bound therefore clears it.
     */
    fun scheduleChannelRefreshIfNecessary(mode: ChannelMode, startTime: Long?, endTime: Long?) {
        refreshJob?.cancel()
        if (mode == ChannelMode.LARGE_ROOM && startTime != null && endTime != null) {
            refreshJob = viewModelScope.launch {
                // The delay is in milliseconds. nextLong excludes its upper bound, so +1 makes
                // endTime reachable. maxOf keeps the range valid when endTime is before startTime.
                // For example, start 1000 and end 5000 gives a delay from 1000 to 5000. Start 1000
                // and end 500 always gives 1000.
                delay(Random.nextLong(startTime, maxOf(startTime, endTime) + 1))
                processAction(RefreshChannel)
            }
        }
    }

    /**
     * Plays a sound effect if it has been loaded, otherwise starts loading it
     */
    fun playSound(sound: Sound) {
        viewModelScope.launch {
            // On the first call for a sound it is only loaded: the new id is stored and queued in
            // pending, and nothing plays. A later call plays it once the id appears in loaded.
            soundPoolManager.ids[sound].let { id ->
                if (id != null && id in soundPoolManager.loaded) {
                    soundPoolManager.player.play(requireNotNull(soundPoolManager.ids[sound]), 1.0f, 1.0f, 0, 0, 1.0f)
                }
                else {
                    soundPoolManager.player.load(soundPoolManager.context, sound.resourceId, 1).also {
                        soundPoolManager.ids[sound] = it
                        soundPoolManager.pending.add(it)
                    }
                }
            }
        }
    }

    fun updateLeaveLoungeLeaveBackgroundTimer() {
        /* waits for the lounge's background timer (updateLeaveLoungeLeaveBackgroundTimerJob):
        withState { state ->
            val kickOutUserOnBackground = state.channel.kickOutOnBackground == true
            if (kickOutUserOnBackground) {
                // Any running countdown is cancelled on every call, so returning to the foreground
                // stops it.
                leaveBackgroundJob?.cancel()
                leaveBackgroundJob = null
                // The countdown applies only when the user is alone in the channel, with exactly
                // one user and a known first user.
                val includeCountdown = state.channelState.userCount == 1 && state.channelState.firstUser != null

                if (kickOutUserOnBackground && !inForeground && includeCountdown) {
                    leaveBackgroundJob = viewModelScope.launch {
                        updateLeaveLoungeLeaveBackgroundTimerJob(this@LiveControlModel)
                    }
                }
            }
        }
        */
    }

    /**
     * Creates the model from the initial channel state.
     */
    interface Factory : ViewModelFactory<LiveControlModel, LiveChannelState> {
        override fun create(initialState: LiveChannelState): LiveControlModel
    }
}
