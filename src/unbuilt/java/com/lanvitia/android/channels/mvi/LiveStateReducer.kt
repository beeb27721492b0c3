/*
 * Maps a control state into ChannelState, reading role-specific fields through safe casts to
 * audience or speaker controls.
 */
package com.lanvitia.android.channels.mvi

import state.AudienceControlState
import app.replay.ChannelState
import state.ControlState
import state.SpeakerControlState

/** Copies the current control state into the channel state. */
class LiveStateReducer(private val control: ControlState) : (ChannelState) -> ChannelState {
  override fun invoke(state: ChannelState): ChannelState {
    val isMicOn = control.isMicOn()
    return state.copy(
      isMicOn = isMicOn,
      canRaiseHand = when (state.isHandraiseAvailable) {
        // A speaker control makes both casts null, giving false; an audience control gives true
        // only when the user is not creator-or-followed and canRaiseHand() is true.
        true -> {
          (control as? AudienceControlState)?.isCurrentUserCreatorOrFollowed() == false &&
            (control as? AudienceControlState)?.canRaiseHand() == true
        }
        else -> false
      },
      isMutedBySpeaker = (control as? SpeakerControlState)?.isMutedBySpeaker
    )
  }
}
