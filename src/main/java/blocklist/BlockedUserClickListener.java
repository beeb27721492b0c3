/*
 * Click listener for one blocked-user row that opens that user's profile from the block list.
 */
package blocklist;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.blocklist.BlockListFragment;

import fo.ChannelActions;

public final class BlockedUserClickListener implements View.OnClickListener {
    public final BlockListFragment fragment;
    public final BlockedItemViewState itemState;

    public BlockedUserClickListener(BlockListFragment blockListFragment, BlockedItemViewState blockedItemViewState) {
        this.fragment = blockListFragment;
        this.itemState = blockedItemViewState;
    }

    @Override
    public final void onClick(View view) {
        // The user is read from the item state on each click, and the list is passed as the source
        // location, with the other arguments fixed.
        ChannelActions.openProfile(this.fragment, this.itemState.getUser(), SourceLocation.LIST, false, false, null, null, null, 124);
    }
}
