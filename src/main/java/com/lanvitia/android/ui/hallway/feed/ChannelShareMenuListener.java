/*
 * Menu item handler that builds a ChannelShareEvent from the stored channel id and the share's id
 * and sends it to the view model it was given, then reports the click handled.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.MenuItem;

import com.lanvitia.android.data.models.local.channel.ChannelShare;

import events.ChannelShareEvent;
import viewmodel.BaseViewModel;

public final class ChannelShareMenuListener implements MenuItem.OnMenuItemClickListener {
    public final BaseViewModel viewModel;
    public final String channelId;
    public final ChannelShare share;

    public ChannelShareMenuListener(BaseViewModel baseViewModel, String str, ChannelShare channelShare) {
        this.viewModel = baseViewModel;
        this.channelId = str;
        this.share = channelShare;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only the share's id is passed on, paired with the channel id captured at construction,
        // not the share object itself.
        this.viewModel.processAction(new ChannelShareEvent(this.channelId, this.share.getId()));
        return true;
    }
}
