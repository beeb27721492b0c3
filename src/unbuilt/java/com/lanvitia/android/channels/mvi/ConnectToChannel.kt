/*
 * Joins a channel by connecting the RTC client with track details built from the join data, then
 * subscribing to the channel's pub/sub feed. Whether the user may speak comes from the model's
 * check on the channel users. The user joins muted when the data asks for it or speaking is not
 * allowed. Spatial audio is on only when the feature flag is enabled and the user preference,
 * which defaults to true, is set.
 */
package com.lanvitia.android.channels.mvi

import app.chat.model.ChannelSubscription
import app.channel.action.LeaveChannel
import rtc.TrackInfo
import l4.LiveChannelState
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.data.models.local.channel.LiveChannelData
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.preferences.SystemKey
import members.ChannelUsers

class ConnectToChannel(
    val model: LiveControlModel,
    private val channel: LocalWithAccessChannel,
    private val data: LiveChannelData,
    private val users: ChannelUsers,
    private val spatialAudio: Boolean,
    private val state: LiveChannelState
) {
    suspend operator fun invoke() {
        // Only the connect call is guarded: a failure becomes a LeaveChannel action, and execution
        // still goes on to the subscription below.
        runCatching {
            model.rtcClient.connect(
                TrackInfo(
                    model.currentUserId,
                    data.token,
                    channel.channelId,
                    model.isSpeakerAllowed(users),
                    data.shouldJoinMuted || !model.isSpeakerAllowed(users),
                    spatialAudio,
                    model.featureFlags.isEnabled(Flag.EnableAudioSpatialization) && model.userPrefs.getBoolean(
                        SystemKey.SPATIAL_AUDIO,
                        true,
                    ),
                    state.channelClipsState.config
                )
            )
        }.onFailure {
            // Joining the audio session failed, so the channel is left
            model.sendAction(LeaveChannel(LeaveReason.AGORA_JOIN, null))
        }

        // The last argument is true only when the channel users list the current user as a
        // speaker.
        model.pubSubClient.subscribe(
            ChannelSubscription(
                channel.channelId,
                data.pubnubOrigin,
                data.pubnubToken,
                data.pubnubHeartbeatValue,
                data.pubnubHeartbeatInterval,
                data.pubnubTimeToken,
                users.isSpeaker(model.currentUserId)
            )
        )
    }
}
