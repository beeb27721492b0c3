/*
 * Handles the overflow popup menu of one channel in the feed. It branches on the chosen item's id
 * to report the room title, toggle the saved state, or open the hide-room dialog. The fragment and
 * channel are fixed at construction, so each listener serves a single channel's menu.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.data.models.local.channel.ChannelInFeed;
import com.lanvitia.android.ui.common.ReportNavigation;
import com.lanvitia.app.R;

import actions.SaveReplay;

public final class ChannelOverflowMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FeedListFragment fragment;
    public final ChannelInFeed channel;

    public ChannelOverflowMenuListener(FeedListFragment feedListFragment, ChannelInFeed channelInFeed) {
        this.fragment = feedListFragment;
        this.channel = channelInFeed;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FeedListFragment feedListFragment = this.fragment;
        ChannelInFeed channelInFeed = this.channel;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.report_room_title) {
            ReportNavigation.showReportRoomTitle(feedListFragment, channelInFeed);
        } else if (itemId == R.id.save_option) {
            // The new saved flag is the negation of the current one, with null counted as not
            // saved: isSaved() of null or false gives true, and true gives false.
            feedListFragment.getFeedListViewModel().processAction(new SaveReplay(channelInFeed.getChannelId(), !Boolean.TRUE.equals(channelInFeed.isSaved())));
        } else if (itemId == R.id.show_me_fewer_like_this) {
            // Passes false as the third argument to showHideRoomDialog.
            FeedMenuExtensionsKt.showHideRoomDialog(feedListFragment, channelInFeed, false);
        }
        // Returns true for every item, including ids that match no branch, so the menu click is
        // always treated as consumed.
        return true;
    }
}
