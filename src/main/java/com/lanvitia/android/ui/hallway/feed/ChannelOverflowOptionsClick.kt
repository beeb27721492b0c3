/*
 * Opens the hide-room dialog for the captured channel, passing the state's debug-view flag, and
 * returns true in every case.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.channel.ChannelInFeed

class ChannelOverflowOptionsClick(
    private val fragment: FeedListFragment,
    private val feed: ChannelInFeed,
    private val state: FeedListState
) :
    Function1<ChannelInFeed, Boolean> {
    override fun invoke(p1: ChannelInFeed): Boolean {
        fragment.showHideRoomDialog(feed, state.isDebugViewEnabled)
        return true
    }
}
