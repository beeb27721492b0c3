package com.lanvitia.android.channels.mvi

import following.FollowingStatus
import app.replay.ChannelState

/** Set the follow status of the participants. */
class ParticipantsReducer(private val participants: Map<Int, FollowingStatus>) :
  (ChannelState) -> ChannelState {
  /**
   * This replaces the whole map without merging, so ids missing from participants are dropped.
   */
  override fun invoke(state: ChannelState) = state.copy(participants = participants)
}
