/*
 * Dispatches EvneBexRoomClicked to the fragment's view model with the feed given at construction
 * rather than the invoked argument.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.ChannelInFeed

internal class ChannelJoinClickListener(
  private val fragment: EvneBexWallFragment,
  private val feed: ChannelInFeed,
) : (ChannelInFeed) -> Unit {
  override fun invoke(p1: ChannelInFeed) {
    fragment.viewModel.dispatch(EvneBexWallViewModel.EvneBexRoomClicked(feed))
  }
}
