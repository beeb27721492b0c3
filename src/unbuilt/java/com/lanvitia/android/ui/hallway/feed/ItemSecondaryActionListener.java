/*
 * Click handler that wraps a channel feed item's secondary action in an ExploreButtonClickedAction
 * and sends it to the fragment's view model.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;

import feeditems.ChannelFeedItem;
import feeditems.FeedItem;

public final class ItemSecondaryActionListener implements View.OnClickListener {
    public final FeedListFragment fragment;
    public final FeedItem item;

    public ItemSecondaryActionListener(FeedListFragment feedListFragment, FeedItem feedItem) {
        this.fragment = feedListFragment;
        this.item = feedItem;
    }

    @Override
    public final void onClick(View view) {
        FeedListFragment feedListFragment = this.fragment;
        FeedItem feedItem = this.item;
        // Same cast rule as ItemActionListener: an item that is not a ChannelFeedItem throws
        // ClassCastException here.
        feedListFragment.getViewModel().process(new ExploreButtonClickedAction(((ChannelFeedItem) feedItem).secondaryAction));
    }
}
