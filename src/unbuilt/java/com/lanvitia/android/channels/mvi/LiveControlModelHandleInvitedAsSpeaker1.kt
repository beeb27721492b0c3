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
    // Users already in the room list are ignored.
    if (!state.users.containsUser(model.loggedInUserId)) {
      model.setState {
        copy(users = state.users.copy(invitedIds = state.users.invitedIds + model.loggedInUserId))
      }
      // message.slot must be set, or the !! throws. An empty slot still records the invite but
      // shows nothing.
      val inviteUser = state.users.slots[message.slot!!]
      if (inviteUser != null) {
        model.playSound(Sound.CHIME_POP)
        model.sendEvent(ShowSpeakerInvite(inviteUser))
      }
    }
  }
}
