/*
 * Declares one method, inject, that takes a FeedListFragment.
 */
package com.lanvitia.android.ui.hallway.feed;

public interface FeedListInjector {
  void inject(FeedListFragment fragment);
}
