/*
 * Click handler that forwards every click to FeedListFragment's static handleFeedClick, passing
 * its stored fragment; the clicked view is ignored.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;

public final class FeedFragmentClickListener implements View.OnClickListener {
    public final com.lanvitia.android.ui.hallway.feed.FeedListFragment fragment;

    public FeedFragmentClickListener(com.lanvitia.android.ui.hallway.feed.FeedListFragment feedListFragment) {
        this.fragment = feedListFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedListFragment feedListFragment = this.fragment;
        // Because the call is static, the fragment reaches it only as the argument.
        com.lanvitia.android.ui.hallway.feed.FeedListFragment.handleFeedClick(feedListFragment);
    }
}
