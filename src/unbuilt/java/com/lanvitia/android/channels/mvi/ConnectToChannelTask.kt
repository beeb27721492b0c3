/*
 * Joins a channel's audio and then its pub-sub feed, using the access data and channel state given
 * at construction. run attempts the audio join first. If that throws, a leave action with an
 * audio-join reason is posted, yet the pub-sub connect still runs afterwards. Speaker role and
 * mute come from the model's permission check on the channel state. Spatial audio needs both the
 * feature flag and a user preference that defaults to on.
 */
package com.lanvitia.android.channels.mvi

import app.action2.LeaveChannel
import app.replay.ChannelState
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.data.models.local.channel.LiveChannelData
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.preferences.SystemKey
import pubsub.PubNubConnection
import rtc.JoinChannelRequest
import l4.LiveChannelState

internal class ConnectToChannelTask(
    private val model: LiveControlModel,
    private val channel: LocalWithAccessChannel,
    private val data: LiveChannelData,
    private val channelState: ChannelState,
    private val isNewlyCreated: Boolean,
    private val state: LiveChannelState
) {
    suspend fun run() {
        runCatching {
            model.rtcClient.joinChannel(
                JoinChannelRequest(
                    userId = model.loggedInUserId,
                    token = data.token,
                    channelId = channel.channelId,
                    isSpeaker = model.canSpeak(channelState),
                    isMuted = data.shouldJoinMuted || !model.canSpeak(channelState),
                    isNewAudioStream = isNewlyCreated,
                    enableSpatialAudio = model.featureFlags.isEnabled(Flag.EnableAudioSpatialization) &&
                        model.userPrefs.getBoolean(SystemKey.SPATIAL_AUDIO, true),
                    isNewAudioStreamSaveClips = state.channelClipsState.enabled
                ),
            )
        }.onFailure {
            // Joining the audio channel failed, so leave the channel.
            model.postAction(LeaveChannel(reason = LeaveReason.AGORA_JOIN, null))
        }
        // Reached whether or not the audio join succeeded, because runCatching only reports the
        // failure.
        model.pubSubClient.connect(
            PubNubConnection(
                channelId = channel.channelId,
                pubnubOrigin = data.pubnubOrigin,
                pubnubToken = data.pubnubToken,
                pubnubHeartbeatValue = data.pubnubHeartbeatValue,
                pubnubHeartbeatInterval = data.pubnubHeartbeatInterval,
                pubnubTimeToken = data.pubnubTimeToken,
                markChannelState = channelState.getPubNubChannel(model.loggedInUserId),
            )
        )
    }
}
