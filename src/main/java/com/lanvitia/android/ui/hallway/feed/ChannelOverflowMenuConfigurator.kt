/*
 * Fills a channel card's popup menu in the feed. Invoking it with a PopupMenu inflates the channel
 * menu, hides the report-title item when the channel has no topic, and appends report and
 * delete-share items through addShareMenuItems. It then sets the save item and installs
 * ChannelOverflowMenuListener for menu clicks. The inflate must come first, because the later
 * findItem and add calls act on the items it creates.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.channel.ChannelShare
import com.lanvitia.android.extensions.hide
import com.lanvitia.app.R

/**
 * Fills the overflow menu of a channel in the feed.
 */
internal class ChannelOverflowMenuConfigurator(
    private val feed: ChannelInFeed,
    private val fragment: FeedListFragment,
    private val shares: List<ChannelShare>?,
    private val myShare: ChannelShare?
) : (PopupMenu) -> Unit {
    override fun invoke(popup: PopupMenu) {
        popup.apply {
            inflate(R.menu.menu_channel_feed)

            // A null topic and an empty topic both count as missing, so report_room_title is
            // hidden in either case.
            val shouldHideExportCalendar = feed.topic.isNullOrEmpty()
            if (shouldHideExportCalendar) {
                menu.findItem(R.id.report_room_title).hide()
            }

            /**
             * Add the report & delete shares options.
             */
            menu.addShareMenuItems(
                viewModel = fragment.feedListViewModel,
                fragment = fragment,
                reportShares = shares,
                deleteShare = myShare,
                channelId = feed.channelId
            )


            /**
             * Save replays options
             */
            menu.updateSaveReplayMenuItem(feed.canSave, feed.isSaved)

            setOnMenuItemClickListener(
                ChannelOverflowMenuListener(
                    fragment,
                    feed
                )
            )
        }
    }
}
