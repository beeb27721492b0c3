/*
 * Opens a blocked user's profile when their row in the block list is tapped. The listener keeps
 * the fragment and the row's state from construction. On click it passes that state's user, tagged
 * with SourceLocation.LIST, to SpannableTexts.showProfile.
 */
package app.ui.clicks2;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.blocklist.BlockListFragment;

import texts.SpannableTexts;

public final class BlockListItemClickListener implements View.OnClickListener {
    public final BlockListFragment fragment;
    public final BlockedUserItemState itemState;

    public BlockListItemClickListener(BlockListFragment blockListFragment, BlockedUserItemState blockedUserItemState) {
        this.fragment = blockListFragment;
        this.itemState = blockedUserItemState;
    }

    /**
     * Both values come from the final fields at click time, so the profile shown is the user
     * captured when this listener was built.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BlockListFragment fragment = this.fragment;
        BlockedUserItemState itemState = this.itemState;
        // 124 is the mask of the arguments left at their defaults
        SpannableTexts.showProfile(fragment, itemState.user, SourceLocation.LIST, false, false, null, null, null, 124);
    }
}
