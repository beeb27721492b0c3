/*
 * Declares the one callback that hands over a BlockListFragment once it is ready.
 */
package blocklist;

import com.lanvitia.android.ui.blocklist.BlockListFragment;

public interface BlockListCallback {
    void onBlockListReady(BlockListFragment blockListFragment);
}
