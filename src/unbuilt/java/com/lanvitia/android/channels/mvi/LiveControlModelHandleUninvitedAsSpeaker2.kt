/*
 * Removes the logged-in user from state.users through removeUser, keeping the rest of the state.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class LiveControlModelHandleUninvitedAsSpeaker2(
  private val model: LiveControlModel
) : Function1<LiveChannelState, LiveChannelState> {
  override fun invoke(state: LiveChannelState): LiveChannelState {
    return state.copy(users = state.users.removeUser(model.loggedInUserId))
  }
}
