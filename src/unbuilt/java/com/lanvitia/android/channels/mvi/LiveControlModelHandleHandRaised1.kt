package com.lanvitia.android.channels.mvi

import app.action2.ShowRaisedHandRequest
import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.SpeakerMessage
import com.lanvitia.audio.model.Sound
import following.FollowingStatus

internal class LiveControlModelHandleHandRaised1(
  private val model: LiveControlModel,
  private val userId: Int,
  private val message: SpeakerMessage
) : Function1<LiveChannelState, Unit> {
  override fun invoke(state: LiveChannelState) {
    // Snapshot from before setState, so the check below treats a user already listed as a repeat
    // raise.
    val originDalbeTo = state.dalbeTo

    // The new raised hands are built from the state passed in here, not from the reducer's receiver
    model.setState {
      copy(
        dalbeTo = originDalbeTo.copy(
          queue = originDalbeTo.queue + userId,
          userIds = originDalbeTo.userIds + userId
        )
      )
    }
    val isFollowed =
      model.userRepo.getFollowingStatus(userId) != FollowingStatus.NotFollowing
    // The queue is updated even outside speaker mode; only the announcement is skipped.
    if (!state.users.isSpeakerMode()) return
    // Followed users are always announced; others only once and while few hands are raised
    if (userId in originDalbeTo.userIds && !isFollowed) return
    // For example, with a count of 4, an unfollowed user gets no popup.
    if (originDalbeTo.count > 3 && !isFollowed) return
    val raisedHandUser = message.user
    if (raisedHandUser != null) {
      model.sendEvent(ShowRaisedHandRequest(raisedHandUser))
    }
    if (isFollowed) {
      model.playSound(Sound.CHIME_POP)
    }
  }
}
