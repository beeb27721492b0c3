/*
 * Single-method contract for handing a FeedListFragment to an implementer through bindFragment.
 */
package com.lanvitia.android.ui.hallway.feed;

public interface FeedListFragmentBinder {
    void bindFragment(FeedListFragment feedListFragment);
}
