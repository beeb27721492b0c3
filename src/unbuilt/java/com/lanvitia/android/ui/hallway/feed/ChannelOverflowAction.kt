package com.lanvitia.android.ui.hallway.feed

import android.view.View
import com.lanvitia.android.data.models.local.channel.ChannelInFeed

/**
 * Shows the overflow menu of a channel, split into the shares of other users
 * and the current user's own share.
 */
class ChannelOverflowAction(
  val fragment: FeedFragment,
  val channel: ChannelInFeed,
  val state: FeedState
) : (View, ChannelInFeed) -> Unit {
  /**
   * Reads the constructed channel and state, not the passed channel.
   */
  override fun invoke(anchorView: View, channelInFeed: ChannelInFeed) {
    // With no current user every share counts as another user's; null shares stay null.
    val nonMeShares = channel.shares?.filter { share ->
      state.currentUserId == null || share.user.id != state.currentUserId
    }

    // With no current user this is always null; only the first match is kept.
    val myShare = channel.shares?.firstOrNull { share ->
      state.currentUserId != null && share.user.id == state.currentUserId
    }

    fragment.showChannelOverflowMenu(anchorView, channel, nonMeShares, myShare)
  }
}
