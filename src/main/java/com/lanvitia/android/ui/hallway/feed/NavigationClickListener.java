/*
 * Click listener shared by two fragments, where the type value picks both the cast applied to the
 * stored fragment and the navigation performed. The caller must pair type 0 with a
 * FeedListFragment and any other value with an ExpandedReplayCarouselFragment.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;

public final class NavigationClickListener implements View.OnClickListener {
  public final int type;
  public final BaseFragment fragment;

  @Override
  public final void onClick(View view) {
    // 0 opens the invites screen from the feed, anything else leaves the replay carousel.
    switch (type) {
      case 0:
        {
          // A fragment of the other class here throws ClassCastException at click time, not when
          // the listener is built.
          FeedListFragment feedListFragment = (FeedListFragment) fragment;
          NavigationUtils.navigate(feedListFragment, R.id.invitesFragment, null, null, 14);
          return;
        }
      default:
        {
          ExpandedReplayCarouselFragment carouselFragment = (ExpandedReplayCarouselFragment) fragment;
          NavigationUtils.navigateUp(carouselFragment);
          return;
        }
    }
  }

  public NavigationClickListener(BaseFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
