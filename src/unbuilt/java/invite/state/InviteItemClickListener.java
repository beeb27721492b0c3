/*
 * Click handler for a row in the invite list: when the wrapped item is not yet selected, it asks
 * the fragment's view model to invite that user.
 */
package invite.state;

import android.view.View;

import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel;

import selection.ItemWrapper;

import app.feed.items2.UserBaseItem;

public final class InviteItemClickListener implements View.OnClickListener {
    public final ItemWrapper item;
    public final InviteEvneBexFragment fragment;

    public InviteItemClickListener(ItemWrapper itemWrapper, InviteEvneBexFragment inviteEvneBexFragment) {
        this.item = itemWrapper;
        this.fragment = inviteEvneBexFragment;
    }

    @Override
    public final void onClick(View view) {
        ItemWrapper itemWrapper = this.item;
        InviteEvneBexFragment inviteEvneBexFragment = this.fragment;
        // Clicks on a row whose wrapper is already selected are dropped.
        if (!itemWrapper.selected) {
            InviteEvneBexFragment.Factory factory = InviteEvneBexFragment.Factory;
            // The cast requires the wrapped item to be a UserBaseItem; any other item type throws
            // ClassCastException.
            inviteEvneBexFragment.getViewModel().handleAction(new InviteEvneBexViewModel.InviteUser((UserBaseItem) itemWrapper.item));
        }
    }
}
