/*
 * Click listener that passes each tap, together with the fragment and FeedItem fixed at
 * construction, to one of three static switch handlers on
 * UniversalSearchFragment.PagingController, chosen by the mode also fixed at construction.
 */
package search;

import android.view.View;

import app.feed.items2.FeedItem;
import com.lanvitia.android.ui.search.UniversalSearchFragment;

public final class PagingSwitchClickListener implements View.OnClickListener {
  public final UniversalSearchFragment fragment;
  public final FeedItem controller;
  public final int mode;

  public PagingSwitchClickListener(UniversalSearchFragment component, FeedItem object, int mode) {
    this.mode = mode;
    this.fragment = component;
    this.controller = object;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 calls onSwitchClick and mode 1 calls onSwitchSecondaryClick; any other value, such as
    // 2 or -1, goes to onSwitchTertiaryClick.
    switch (this.mode) {
      case 0:
        UniversalSearchFragment.PagingController.onSwitchClick(this.fragment, this.controller, view);
        return;
      case 1:
        UniversalSearchFragment.PagingController.onSwitchSecondaryClick(this.fragment, this.controller, view);
        return;
      default:
        UniversalSearchFragment.PagingController.onSwitchTertiaryClick(this.fragment, this.controller, view);
        return;
    }
  }
}
