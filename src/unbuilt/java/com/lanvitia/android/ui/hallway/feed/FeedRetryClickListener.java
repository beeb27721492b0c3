/*
 * Asks the feed fragment's paging controller to retry when the retry view is clicked. The
 * controller is read at click time, not at construction.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;

import com.airbnb.epoxy.paging3.PagingDataEpoxyController;

// Retries loading the feed when the retry view is clicked.
public final class FeedRetryClickListener implements View.OnClickListener {

    public final FeedListFragment fragment;

    public FeedRetryClickListener(FeedListFragment feedListFragment) {
        this.fragment = feedListFragment;
    }

    @Override
    public final void onClick(View it) {
        FeedListFragment fragment = this.fragment;
        PagingDataEpoxyController controller = fragment.pagingController;
        // Before the controller exists, or once it is cleared, the click does nothing.
        if (controller != null) {
            controller.retry();
        }
    }
}
