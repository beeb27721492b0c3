/*
 * Click handler that wraps a channel feed item's primary action in an ExploreButtonClickedAction
 * and sends it to the fragment's view model.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;

import feeditems.ChannelFeedItem;
import feeditems.FeedItem;

public final class ItemActionListener implements View.OnClickListener {
    public final FeedListFragment fragment;
    public final FeedItem item;

    public ItemActionListener(FeedListFragment feedListFragment, FeedItem feedItem) {
        this.fragment = feedListFragment;
        this.item = feedItem;
    }

    @Override
    public final void onClick(View view) {
        FeedListFragment feedListFragment = this.fragment;
        FeedItem feedItem = this.item;
        // The item is cast to ChannelFeedItem, so a bound item of another FeedItem type throws
        // ClassCastException on click.
        feedListFragment.getViewModel().process(new ExploreButtonClickedAction(((ChannelFeedItem) feedItem).primaryAction));
    }
}
