/*
 * Click listener that passes each tap, together with the fragment and FeedItem fixed at
 * construction, to a static previous-page handler on UniversalSearchFragment.PagingController; the
 * mode also fixed at construction picks which handler runs.
 */
package search;

import android.view.View;

import app.feed.items2.FeedItem;
import com.lanvitia.android.ui.search.UniversalSearchFragment;

public final class PagingPrevClickListener implements View.OnClickListener {
  public final UniversalSearchFragment fragment;
  public final FeedItem controller;
  public final int mode;

  public PagingPrevClickListener(UniversalSearchFragment component, FeedItem object, int mode) {
    this.mode = mode;
    this.fragment = component;
    this.controller = object;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 calls onPrevClick; every other value, negatives included, goes to
    // onPrevSecondaryClick.
    switch (this.mode) {
      case 0:
        UniversalSearchFragment.PagingController.onPrevClick(this.fragment, this.controller, view);
        return;
      default:
        UniversalSearchFragment.PagingController.onPrevSecondaryClick(this.fragment, this.controller, view);
        return;
    }
  }
}
