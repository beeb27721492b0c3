/*
 * Lets callers supply an action to run against a given BlockListFragment.
 */
package app.ui.clicks2;

import com.lanvitia.android.ui.blocklist.BlockListFragment;

public interface BlockListFragmentCallback {
    void handle(BlockListFragment blockListFragment);
}
