/*
 * Submits a ChannelSelectedEvent to the wall view model; the event carries the feed given to the
 * constructor, not the item passed to invoke.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.ChannelInFeed

class ChannelFeedSelectHandler(private val fragment: EvneBexWallFragment, private val feed: ChannelInFeed) : (ChannelInFeed) -> Unit {
    override fun invoke(item: ChannelInFeed) = fragment.viewModel.submit(EvneBexWallViewModel.ChannelSelectedEvent(feed))
}
