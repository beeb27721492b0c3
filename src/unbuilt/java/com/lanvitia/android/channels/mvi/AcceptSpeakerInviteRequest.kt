/*
 * Suspend function object that fetches the accept-invite response from the channel repository for
 * the current state's channel.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.remote.response.AcceptSpeakerInviteResponse
import app.main.android.channels.state.ChannelControlState

class AcceptSpeakerInviteRequest(
  private val model: ChannelControlModel,
  private val state: ChannelControlState,
  private val speakerId: Int?
) : suspend () -> AcceptSpeakerInviteResponse {
  override suspend operator fun invoke(): AcceptSpeakerInviteResponse {
    // A null speakerId is passed through unchanged.
    return model.channelRepo.acceptSpeakerInvite(state.channelId, speakerId)
  }
}
