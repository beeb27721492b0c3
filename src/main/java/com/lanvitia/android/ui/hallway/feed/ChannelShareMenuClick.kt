/*
 * Shows a popup menu anchored to the tapped view. Before the fragment fills the menu, the
 * channel's shares are split into those by other users and the current user's own share.
 */
package com.lanvitia.android.ui.hallway.feed

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.channel.ChannelInFeed

class ChannelShareMenuClick(
    private val fragment: FeedListFragment,
    private val feed: ChannelInFeed,
    private val state: FeedListState
) :
    Function2<View, ChannelInFeed, Unit> {
    override fun invoke(p1: View, p2: ChannelInFeed) {
        // Shares by other users; the current user's own share is looked up separately.
        val share = feed.shares?.filter {
            // With no current user id, isOwn is false, so every share counts as another user's.
            val isOwn = state.currentUserId?.let { cur -> it.user.id == cur } == true
            !isOwn
        }
        // If the channel has no shares, both share and owner are null when passed on.
        val owner =
            feed.shares?.firstOrNull { s -> s.user.id == state.currentUserId }
        val menu = PopupMenu(fragment.requireContext(), p1)
        fragment.showChannelOverflowMenu(feed, share, owner, menu)
        menu.show()
    }
}
