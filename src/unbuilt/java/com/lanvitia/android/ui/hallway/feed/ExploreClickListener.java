/*
 * Click listener that asks the main tab navigation to switch to the Explore tab, using the context
 * of the feed list fragment it holds.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.ui.main.model.MainTab;

import navigation.MainTabIntents;

public final class ExploreClickListener implements View.OnClickListener {
  public final FeedListFragment fragment;

  @Override
  public final void onClick(View view) {
    try {
      Fragment fragment = this.fragment;
      // requireContext throws if the fragment is not attached, and the catch below passes that on
      // unchanged.
      Context context = fragment.requireContext();
      MainTabIntents.createTabNavigation(context, MainTab.EXPLORE, null, 12).send();
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so this throw is never reached; it only gives Java a statement
      // that ends the branch.
      throw sneakyThrow(thrown);
    }
  }

  public ExploreClickListener(FeedListFragment fragment) {
    this.fragment = fragment;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
