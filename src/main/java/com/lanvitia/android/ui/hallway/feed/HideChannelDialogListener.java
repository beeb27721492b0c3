/*
 * Dialog button handler that hides a channel and then records that it was hidden. The record is
 * tagged with the hallway source location and the channel's own logging context.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.content.DialogInterface;

import com.lanvitia.android.data.models.local.channel.ChannelInFeed;
import com.lanvitia.android.data.models.local.user.SourceLocation;

public final class HideChannelDialogListener implements DialogInterface.OnClickListener {
    public final FeedListFragment fragment;
    public final ChannelInFeed channel;

    public HideChannelDialogListener(FeedListFragment feedListFragment, ChannelInFeed channelInFeed) {
        this.fragment = feedListFragment;
        this.channel = channelInFeed;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FeedListFragment feedListFragment = this.fragment;
        ChannelInFeed channelInFeed = this.channel;
        // Passes false here, where ChannelClickListener passes true for the same call.
        feedListFragment.getFeedListViewModel().hideChannel(channelInFeed, false);
        // Tracking runs after the hide request and happens whatever button index i holds, since i
        // is never read.
        feedListFragment.getActionTrailRecorder().trackChannelHidden(SourceLocation.HALLWAY, channelInFeed.getLoggingContext());
    }
}
