/*
 * Menu item listener that dispatches a DeleteShareEvent to the given view model for one share
 * within a channel.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.MenuItem;

import com.lanvitia.android.data.models.local.channel.ChannelShare;

import events.DeleteShareEvent;
import viewmodel.BaseViewModel;

public final class ShareChannelMenuItemListener implements MenuItem.OnMenuItemClickListener {
  public final BaseViewModel viewModel;
  public final String channel;
  public final ChannelShare share;

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // The event carries the channel string and the share's shareId rather than the whole
    // ChannelShare.
    viewModel.dispatch(new DeleteShareEvent(channel, share.shareId));

    // Returning true marks the click as consumed, so no further menu handling runs for it.
    return true;
  }

  public ShareChannelMenuItemListener(BaseViewModel viewModel, String channel, ChannelShare share) {
    this.viewModel = viewModel;
    this.channel = channel;
    this.share = share;
  }
}
