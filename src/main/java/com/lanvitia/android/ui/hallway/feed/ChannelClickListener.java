/*
 * Click handler that asks the feed list fragment's view model to hide the bound channel, passing
 * true as hideChannel's second argument.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.ChannelInFeed;

public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelInFeed channel;
    public final FeedListFragment fragment;

    public ChannelClickListener(FeedListFragment feedListFragment, ChannelInFeed channelInFeed) {
        this.fragment = feedListFragment;
        this.channel = channelInFeed;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the dialog path in HideChannelDialogListener, this passes true and records no
        // hidden-channel tracking event.
        this.fragment.getFeedListViewModel().hideChannel(this.channel, true);
    }
}
