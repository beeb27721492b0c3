/*
 * When invoked with a popup, it inflates the channel menu, hides the report entry for a topic-less
 * channel, then adds share entries and sets the save entry from the channel's flags. Last, it
 * attaches a click listener, so the popup must be configured before it is shown.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.channel.ChannelShare
import com.lanvitia.android.extensions.hideItem
import com.lanvitia.app.R

// Fills the overflow menu of a channel card in the feed.
internal class ChannelOverflowMenuLambda(
    private val channel: ChannelInFeed,
    private val fragment: FeedListFragment,
    private val shares: List<ChannelShare>,
    private val share: ChannelShare?,
) : Function1<PopupMenu, Unit> {
    override fun invoke(popup: PopupMenu) {
        popup.inflate(R.menu.menu_channel_feed)
        // This must run after inflate, because before that the menu has no items for findItem to
        // find.
        if (channel.topic.isNullOrEmpty()) {
            popup.menu.findItem(R.id.report_room_title).hideItem()
        }
        popup.menu.addShareMenuItems(
            fragment.feedListViewModel,
            fragment,
            shares,
            share,
            channel.channelId
        )
        popup.menu.updateSaveOptionMenuItem(channel.canSave, channel.isSaved)
        // The listener gets the same fragment and channel, so clicks act on the channel this menu
        // was built for.
        popup.setOnMenuItemClickListener(
            ChannelOverflowMenuListener(
                fragment,
                channel
            )
        )
    }
}
