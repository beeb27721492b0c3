/*
 * Menu item listener that opens the report flow for one channel share, using the fragment and
 * share captured at construction.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.MenuItem;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.channel.ChannelShare;
import com.lanvitia.android.ui.common.ReportNavigation;

public final class ReportChannelMenuItemListener implements MenuItem.OnMenuItemClickListener {
  public final BaseFragment fragment;
  public final ChannelShare share;

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    ReportNavigation.showReportShare(fragment, share);

    // Returning true marks the click as consumed, so no further menu handling runs for it.
    return true;
  }

  public ReportChannelMenuItemListener(BaseFragment fragment, ChannelShare share) {
    this.fragment = fragment;
    this.share = share;
  }
}
