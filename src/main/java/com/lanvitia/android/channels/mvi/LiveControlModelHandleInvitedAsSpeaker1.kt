/*
 * Handles an invitation for the logged-in user to speak. Unless that user is already a speaker, it
 * adds them to the invited ids, then plays a chime and shows the invite from the inviter.
 */
package com.lanvitia.android.channels.mvi

import app.action2.ShowSpeakerInvite
import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.ChannelUserMessage
import com.lanvitia.audio.model.Sound

internal class LiveControlModelHandleInvitedAsSpeaker1(
  private val model: LiveControlModel,
  private val message: ChannelUserMessage
) : Function1<LiveChannelState, Unit> {
  override fun invoke(state: LiveChannelState) {
    // Users already on the stage are ignored.
    if (state.users.speakers.none { it.id == model.loggedInUserId }) {
      // Reduces against the latest state `it`, while the speaker check and the inviter lookup read
      // the state passed in.
      model.reduce {
        it.copy(users = it.users.copy(invitedIds = it.users.invitedIds + model.loggedInUserId))
      }
      // An inviter who isn't in the room's list shows nothing.
      val inviteUser = state.users.users.find { it.id == message.userId }
      if (inviteUser != null) {
        model.playSound(Sound.CHIME_POP)
        model.sendEvent(ShowSpeakerInvite(inviteUser))
      }
    }
  }
}
