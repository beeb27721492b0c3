/*
 * Keeps a channel's control state up to date by turning user signals, pubsub messages, RTC
 * connection changes, ping failures and feature flags into state updates, events or further
 * signals. The init block chooses between connecting and joining, then starts one collector per
 * input flow on the model's scope. Pubsub messages are routed by the ordinal of their type: some
 * only emit a ChannelMessageReceived event, while others also send a follow-up signal such as a
 * LeaveSignal, RefreshChannel or SetSelfMuted. The companion functions take the model as an
 * explicit argument and return a new state copy.
 */
package com.lanvitia.android.channels.mvi

import android.content.res.Resources
import com.lanvitia.android.channels.R
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.channels.pubsub.PubNubClient
import com.lanvitia.android.channels.rtc.RtcWrapper
import com.lanvitia.android.channels.rtc.Sound
import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.data.models.local.channel.ChannelInRoomWithAccess
import com.lanvitia.android.data.models.local.channel.ChannelUserMessage
import com.lanvitia.android.data.models.local.channel.SpeakerMessage
import com.lanvitia.android.data.models.local.channel.UserMessage
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.Key
import com.lanvitia.android.user.model.UserSelf
import app.core.android.channels.ChannelPingClient
import app.core.android.channels.PermissionsDelegate
import app.core.android.channels.pubsub.PubSubClient
import app.core.android.channels.state.AcceptSpeakerInvite
import app.core.android.channels.state.ChannelControlState
import app.core.android.channels.state.ChannelMessageReceived
import app.core.android.channels.state.ClipsDisabled
import app.core.android.channels.state.ClubInviteAccepted
import app.core.android.channels.state.ClubMemberUpdated
import app.core.android.channels.state.EndChannel
import app.core.android.channels.state.InviteToSpeak
import app.core.android.channels.state.LeaveSignal
import app.core.android.channels.state.MakeModerator
import app.core.android.channels.state.MoveToAudience
import app.core.android.channels.state.RefreshChannel
import app.core.android.channels.state.RejectSpeakerInvite
import app.core.android.channels.state.RtcAction
import app.core.android.channels.state.SetSelfMuted
import app.core.android.channels.state.ShowMessage
import app.core.android.channels.state.UserInChannelUpdated
import app.core.android.models.channel.remote.messages.ChannelAccess
import app.core.android.mvi.model.ErrorEvent
import app.core.android.mvi.model.MviModel
import app.core.android.mvi.release.ReleaseCompletable
import app.core.android.shared.prefs.PrefsWrapper
import app.core.features.waves.repos.WaveRepo
import common.extensions.accessForUser
import common.extensions.shouldPlayWaveChime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber

/**
 * Handles channel signals, pubsub messages and feature flags and keeps the channel control state up to date.
 */
class ChannelControlModel(
    initialControlState: ChannelControlState,
    featureFlags: FeatureFlags,

    releaseCompletable: ReleaseCompletable,

    val channelRepo: ChannelRepo,
    val userRepo: UserRepo,

    val waveRepo: WaveRepo,
    val rtcWrapper: RtcWrapper,
    val userSelf: UserSelf,
    val pubSubClient: PubSubClient,
    val channelPingClient: ChannelPingClient,
    val resources: Resources,

    val permissionsDelegate: PermissionsDelegate,
    val userManager: UserManager,
    val userPrefs: PrefsWrapper
) : MviModel<ChannelControlState>(initialControlState) {

    /**
     * Runs once per model: the connect-or-join choice comes first, then every flow collector is
     * launched; all collectors share the model's scope.
     */
    init {

        // Connects straight away only when the channel already carries access data and the state
        // is marked joined; any other combination goes through joinChannel.
        if (initialControlState.channel is ChannelInRoomWithAccess && initialControlState.isJoined) {
            setState {
                // Inside setState the receiver is the state, so the model must be passed with a
                // qualified this.
                connectToChannel(this@ChannelControlModel, this, initialControlState.channel as ChannelInRoomWithAccess)
            }
        } else {
            withState { joinChannel(this, initialControlState.sourceLocation) }
        }

        // When the release job completes, a LeaveSignal with SCOPE_RELEASE is sent, so releasing
        // the scope is reported as a leave with its own reason.
        releaseCompletable.job
            .invokeOnCompletion {
                sendSignal(
                    LeaveSignal(
                        LeaveReason.SCOPE_RELEASE
                    )
                )
            }

        // Dispatches each channel event to the matching handler; most handlers receive the current
        // state through withState.
        channelEvents.onEach { event ->
            when (event) {
                is LeaveSignal -> {
                    val reason = event.reason
                    Timber.d("%s received leave signal, reason: %s", "Channel Control: ", reason.description)
                    // The reason is passed on so the leave handler knows whether it came from the
                    // user, the scope, or a pubsub end, removal or error.
                    withState { leaveChannel(this, reason) }
                }
                EndChannel -> {
                    withState { endChannel(this) }
                }
                ClipsDisabled -> {
                    withState { disableClips(this) }
                }
                is AcceptSpeakerInvite -> withState { acceptSpeakerInvite(this, event.userId) }
                is RejectSpeakerInvite -> withState { rejectSpeakerInvite(this, event.userId) }
                is InviteToSpeak -> withState { inviteToSpeak(this, event.user) }
                is MakeModerator -> withState { makeModerator(this, event.user) }
                is MoveToAudience -> {
                    withState { moveToAudience(this, event.user) }
                }
                is SetSelfMuted -> {
                    withState { setSelfMuted(this, event.muted) }
                }
                RefreshChannel -> {
                    withState { refreshChannel(this) }
                }
                ClubInviteAccepted -> {
                    withState { setChannelClubInviteAsAccepted(this) }
                }
                ClubMemberUpdated -> {
                    withState { setChannelClubMemberUpdated(this) }
                }
                is RtcAction -> {
                    // Every RtcAction, whatever its content, only triggers an RTC reconnect and
                    // leaves the state as it is.
                    rtcWrapper.reconnect()
                }
            }
        }.launchIn(scope)

        // The message, batch and error flows below are read from the PubNubClient type, so the
        // injected client is cast to it.
        val client = pubSubClient as PubNubClient

        /**
         * Single pubsub messages, matched by the ordinal of their message type.
         */
        client.messages
            .onEach { message ->
                when (message.type().ordinal) {
                    // Emits the message as an event first, then sends a leave signal with
                    // PUBNUB_END.
                    5 -> {
                        sendEvent(ChannelMessageReceived(message))
                        sendSignal(
                            LeaveSignal(
                                LeaveReason.PUBNUB_END
                            )
                        )
                    }
                    // This branch and the next both emit the message and ask for a channel
                    // refresh.
                    6 -> {
                        sendEvent(ChannelMessageReceived(message))
                        sendSignal(RefreshChannel)
                    }
                    7 -> {
                        sendEvent(ChannelMessageReceived(message))
                        sendSignal(RefreshChannel)
                    }
                    8 -> {

                        // A message without a user is skipped; return@onEach ends handling of this
                        // message only and the flow keeps collecting.
                        val user = (message as AllUserMessage).user ?: return@onEach
                        sendEvent(UserInChannelUpdated(user))
                    }
                    10 -> {
                        val handraiseMessage = message as AllUserMessage
                        withState { handleHandraiseSettingsChanged(handraiseMessage, this) }
                    }
                    11 -> {
                        val speakerMessage = message as SpeakerMessage
                        val speakerId = speakerMessage.userId
                        speakerId?.let {
                            // Hand-raise messages from the current user or from a blocked user are
                            // ignored; a null userId is ignored as well.
                            if (speakerId != userSelf.id && !userRepo.isBlocked(speakerId)) {
                                withState { handleHandRaised(this, speakerId, speakerMessage) }
                            }
                        }
                    }
                    12 -> {
                        // A missing count skips the message without touching state.
                        val total = (message.count() ?: return@onEach).toInt()

                        setState { handleHandRaisedCount(total) }
                    }
                    13 -> {
                        val invitedMessage = message as ChannelUserMessage
                        withState { handleInvitedAsSpeaker(this, invitedMessage) }
                    }
                    14 -> {
                        sendEvent(ChannelMessageReceived(message))
                        withState { handleUninvitedAsSpeaker(this) }
                    }
                    15 -> {
                        // The count is read before the event is sent, so a message with a null
                        // count emits no event either; with a count of 3 both the event and a
                        // state update to 3 happen.
                        val total = (message.count() ?: return@onEach).toInt()
                        sendEvent(ChannelMessageReceived(message))

                        setState { handleHandRaisedCount(total) }
                    }
                    16 -> {
                        sendEvent(ChannelMessageReceived(message))
                    }
                    17 -> {
                        sendEvent(ChannelMessageReceived(message))
                        // Emits the message, then leaves with PUBNUB_REMOVED.
                        sendSignal(LeaveSignal(LeaveReason.PUBNUB_REMOVED))
                    }
                    18 -> {
                        sendEvent(ChannelMessageReceived(message))
                        // Rather than changing mute directly, a SetSelfMuted(true) signal is sent
                        // so the muting goes through the same handler as a user-initiated mute.
                        sendSignal(
                            SetSelfMuted(
                                true
                            )
                        )
                    }
                    19 -> {
                        // The chime is launched on the model scope, so the event is sent without
                        // waiting for the sound to finish.
                        playSound(Sound.CHIME_POP)
                        sendEvent(ChannelMessageReceived(message))
                    }
                    20 -> {
                        // A null body is skipped and no ShowMessage event is sent.
                        val bodyString = (message as UserMessage).body ?: return@onEach

                        sendEvent(ShowMessage(bodyString))
                    }
                    21 -> {
                        sendEvent(ChannelMessageReceived(message))
                    }
                    22 -> {
                        sendEvent(ChannelMessageReceived(message))
                    }
                    23 -> {
                        val clipsMessage = message as AllUserMessage
                        // The state is first updated from the message, then the current state and
                        // the message are passed to the second clips handler.
                        setState { handleClipsSettingsChange(clipsMessage) }
                        withState { handleClipsSettingsChange(this, clipsMessage) }
                    }
                    else -> {
                        // Message types with no branch are only logged.
                        Timber.w("Message %s not handled as single message", message.toString())
                    }
                }
            }.launchIn(scope + Dispatchers.IO)

        // Batches are handed over whole, together with the current state, to handleBatchMessages;
        // they are not split into the single-message branches above.
        client.batchedMessages.onEach { messages ->
            withState {
                handleBatchMessages(messages, this)
            }
        }.launchIn(scope + Dispatchers.IO)

        // Any pubsub error shows a localized error message and then leaves the channel with
        // PUBNUB_ERROR.
        client.errors
            .onEach {
                sendEvent(ErrorEvent(resources.getString(R.string.pubnub_error)))
                sendSignal(LeaveSignal(LeaveReason.PUBNUB_ERROR))
            }
            .launchIn(scope)
        // Only true emissions count as a failed ping; false values are filtered out.
        channelPingClient.pingFailed.filter { it }
            .onEach {
                // Here this refers to the model, not the state, because the call is outside
                // setState or withState.
                handlePingFailed(this)
            }
            .launchIn(scope)

        rtcWrapper.isConnected.onEach { connected ->
            setState { setRtcConnected(this, connected) }
        }.launchIn(scope)

        // Each emission of the flag writes its current value into state, so logging can change
        // while in the channel.
        featureFlags.observe(Flag.AgoraLogging).onEach { enableLogging ->
            setState {
                setAgoraLogging(this, enableLogging)
            }
        }.launchIn(scope)
        featureFlags.observe(Flag.EnableAudioSpatialization).onEach { provideFeedback ->
            setState {
                setAudioSpatialization(this, provideFeedback)
            }
        }.launchIn(scope)

        // Replay is read once at construction; turning the flag on later has no effect on this
        // model.
        if (featureFlags.isEnabled(Flag.EnableReplayDev)) {
            setState {
                enableReplay(this)
            }
        }
    }

    /**
     * Launching on the model scope lets callers play sounds without suspending, and any pending
     * playback is cancelled with the scope.
     */
    fun playSound(sound: Sound) {
        scope.launch {
            rtcWrapper.playSound(sound)
        }
    }

    companion object {
        /**
         * Returns true only when the user is a speaker and also holds microphone permission.
         */
        @JvmStatic
        fun isChannelAccessValid(model: ChannelControlModel, channelAccess: ChannelAccess): Boolean =
            channelAccess.isSpeaker() && model.permissionsDelegate.hasMicrophonePermission()

        /**
         * Sets up the live connection for a channel with access data and returns the initialized
         * state; the RTC connection itself runs asynchronously.
         */
        @JvmStatic
        fun connectToChannel(
            model: ChannelControlModel,
            state: ChannelControlState,
            access: ChannelInRoomWithAccess
        ): ChannelControlState {
            // The user's access is computed once and reused for the connect job, the chime check
            // and the returned state.
            val channelAccess = access.accessForUser(model.userSelf.id)
            // The connect job is only launched, not awaited, so the returned state is marked
            // initialized before that job finishes.
            model.scope.launch {
                model.connectToChannelJob(access, channelAccess, state)
            }
            // Publishes the channel through the repo.
            model.channelRepo.currentChannel.value = access

            model.channelPingClient.startChannelPing(access.channelId)

            if (access.shouldPlayWaveChime(
                    state.sourceLocation,
                    channelAccess
                )
            ) {
                model.playSound(Sound.CHIME_WAVE_ROOM)
            }

            // drop(1) skips the self user already present, filterNotNull skips nulls and
            // distinctUntilChanged skips repeats, so only real later changes reach
            // handleSelfUpdated; each call adds one more collector.
            model.userManager
                .selfUser.filterNotNull().drop(1).distinctUntilChanged()
                .onEach { handleSelfUpdated(model, it) }
                .launchIn(model.scope)
            return state.copy(
                channelId = access.channelId,
                channel = access,
                channelAccess = channelAccess,
                isClipsEnabled = access.isClipsEnabled,
                handraisePermission = access.handraisePermission,
                clipsPermission = access.clipsPermission,
                isInitialized = true,
                isFirstTimeAsAudienceMember = if (channelAccess.isSpeaker()) {
                    // Speakers are never flagged as first-time audience members, and the
                    // preference is left unchanged.
                    false
                } else {
                    // Read-then-write: if the preference is missing, the default false makes this
                    // true; the preference is then set to true, so later audience joins return
                    // false.
                    val isFirstTimeAsAudienceMember = !(model.userPrefs).getBoolean(
                        Key.KEY_HAS_BEEN_IN_AUDIENCE,
                        false
                    )
                    (model.userPrefs).setBoolean(Key.KEY_HAS_BEEN_IN_AUDIENCE, true)
                    isFirstTimeAsAudienceMember
                }
            )
        }
    }
}
