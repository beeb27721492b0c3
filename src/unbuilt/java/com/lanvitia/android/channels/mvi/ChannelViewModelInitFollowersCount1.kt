/*
 * Copies the follower count currently held in the user cache into the state; this is a one-time
 * read, so later cache changes need another run.
 */
package com.lanvitia.android.channels.mvi

import kotlin.jvm.internal.Lambda
import app.replay.ChannelState

/** Lambda for [setState] in [initFollowersCount]. **/
internal class ChannelViewModelInitFollowersCount1(
  private val viewModel: ChannelViewModel
) : Lambda<ChannelState>(1), Function1<ChannelState, ChannelState> {
  override fun invoke(state: ChannelState): ChannelState {
    return state.copy(
      followersCount = viewModel.userRepo.userCache.followersCount.value
    )
  }
}
