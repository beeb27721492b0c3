/*
 * Click listener for the feed list that sends one of two events to the fragment's feed view model.
 * Type 0 sends FeedButtonClicked; every other type value sends ClearFeedSuggestions.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;

public final class FeedListActionClickListener implements View.OnClickListener {
  public final int type;
  public final FeedListFragment fragment;

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        {
          // The view model is fetched on each click rather than stored.
          fragment.getFeedListViewModel().dispatch(FeedButtonClicked.INSTANCE);
          return;
        }
      default:
        {
          fragment.getFeedListViewModel().dispatch(ClearFeedSuggestions.INSTANCE);
          return;
        }
    }
  }

  public FeedListActionClickListener(FeedListFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
