/*
 * Swipe-to-refresh listener that sends ClearFeedSuggestions to the feed view model, the same event
 * as the non-zero FeedListActionClickListener type.
 */
package com.lanvitia.android.ui.hallway.feed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FeedListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final FeedListFragment fragment;

  @Override
  public final void onRefresh() {
    fragment.getFeedListViewModel().dispatch(ClearFeedSuggestions.INSTANCE);
  }

  public FeedListRefreshListener(FeedListFragment fragment) {
    this.fragment = fragment;
  }
}
