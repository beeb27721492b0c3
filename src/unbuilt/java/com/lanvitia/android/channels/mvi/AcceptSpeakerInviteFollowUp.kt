/*
 * Moves the local user into the speaker role after an accepted invite: the RTC session is rejoined
 * with the response's rtcToken, then a presence update built from the same response is published.
 * Because rejoinChannel suspends, publishing happens only after it returns without throwing.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.channels.pubsub.PubNubClient
import com.lanvitia.android.data.models.remote.response.AcceptSpeakerInviteResponse
import app.main.android.channels.params.ChannelPresenceUpdate
import app.main.android.channels.params.RtcJoinParams
import app.main.android.channels.state.ChannelControlState

class AcceptSpeakerInviteFollowUp(
  private val model: ChannelControlModel,
  private val acceptSpeakerInviteResponse: AcceptSpeakerInviteResponse,
  private val state: ChannelControlState
) {
  suspend operator fun invoke() {
    // isSpeaker and mute both come from settings.isEnabled() and are always opposite; for example,
    // enabled gives isSpeaker true and mute false.
    model.rtcWrapper.rejoinChannel(RtcJoinParams(
        userId = model.userSession.userId,
        channelName = state.channelId,
        token = acceptSpeakerInviteResponse.rtcToken,
        isSpeaker = model.settings.isEnabled(),
        mute = !model.settings.isEnabled()
    ))
    (model.pubSubClient as PubNubClient).publish(
        ChannelPresenceUpdate(
            channelId = state.channelId,
            channelName = acceptSpeakerInviteResponse.channelName,
            token = acceptSpeakerInviteResponse.token,
            anonymousMode = acceptSpeakerInviteResponse.anonymousMode,
            audienceRetentionPublic = acceptSpeakerInviteResponse.audienceRetentionPublic,
            audienceRetentionFollowersOnly = acceptSpeakerInviteResponse.audienceRetentionFollowersOnly,
            isSpeaker = true
        )
    )
  }
}
