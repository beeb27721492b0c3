/*
 * Menu item handler that opens the report flow for one channel share from the given fragment.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.MenuItem;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.channel.ChannelShare;
import com.lanvitia.android.ui.common.ReportNavigation;

public final class ReportShareMenuListener implements MenuItem.OnMenuItemClickListener {
    public final BaseFragment fragment;
    public final ChannelShare share;

    public ReportShareMenuListener(BaseFragment baseFragment, ChannelShare channelShare) {
        this.fragment = baseFragment;
        this.share = channelShare;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The share's report is ReportNavigation's showReportShare.
        ReportNavigation.showReportShare(this.fragment, this.share);
        // Returning true marks the item as handled, so the menu does no further processing for
        // this click.
        return true;
    }
}
