/*
 * Joins a channel in order: RTC first, with parameters derived from the channel, its access list
 * and the current state, then a presence update for the same channel over pub/sub. The RTC speaker
 * role comes from isModerator, while the published isSpeaker comes from channelAccess.isSpeaker
 * for the session user, so the two can differ.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.channels.pubsub.PubNubClient
import com.lanvitia.android.data.models.local.channel.ChannelInRoomWithAccess
import com.lanvitia.android.shared.preferences.Key
import app.main.android.channels.params.ChannelPresenceUpdate
import app.main.android.channels.params.RtcJoinParams
import app.main.android.channels.state.ChannelControlState
import app.main.android.data.models.local.access.ChannelAccess
import kotlinx.coroutines.CoroutineScope
import com.lanvitia.android.user.model.UserSelf
import app.common.core.channels.state.ChannelRefresh

class ConnectToChannelAction(
  private val model: ChannelControlModel,
  private val it: ChannelInRoomWithAccess,
  private val channelAccess: ChannelAccess,
  private val state: ChannelControlState
) : suspend CoroutineScope.() -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    // mute is true unless the user is a moderator and at most two users have access: a moderator
    // with three users joins muted, with two unmuted.
    model.rtcWrapper.joinChannel(
        RtcJoinParams(
            userId = model.userSession.userId,
            channelName = it.channelId,
            token = it.rtcToken,
            isSpeaker = model.isModerator(channelAccess),
            mute = !model.isModerator(channelAccess) || channelAccess.users.size > 2,
            isMuted = state.isTalking,
            // Spatial audio needs both the state flag and the user preference
            spatialAudio = if (state.shouldShowWhenSpeakingState) {
              // The preference is read only when the flag is set; an unset preference counts as
              // enabled.
              model.userPrefs.getBoolean(Key.SPATIAL_AUDIO, true)
            } else false
        )
    )
    (model.pubSubClient as PubNubClient).publish(
        ChannelPresenceUpdate(
            channelId = it.channelId,
            channelName = it.channelName,
            token = it.token,
            anonymousMode = it.anonymousMode,
            audienceRetentionPublic = it.audienceRetentionPublic,
            audienceRetentionFollowersOnly = it.audienceRetentionFollowersOnly,
            isSpeaker = channelAccess.isSpeaker(model.userSession.userId)
        )
    )
  }
}

class ConnectToChannelRefreshAction(
    private val model: ChannelControlModel
) {
    suspend operator fun invoke(self: UserSelf) {
        // Each call sends the same ChannelRefresh intent whatever UserSelf is passed.
        model.process(ChannelRefresh)
    }
}
