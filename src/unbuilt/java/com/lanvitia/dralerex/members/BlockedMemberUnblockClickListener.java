/*
 * Handles the action control on a row. For a blocked member it passes the blocked list's view
 * model and a helper bound to the fragment and user to withState. Otherwise it forwards to the
 * members list controller's action handler. Both casts follow type, so a fragment or argument of
 * the wrong class throws ClassCastException.
 */
package com.lanvitia.dralerex.members;

import android.view.View;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.pubsub.dralerex.client.EvneBexUser;
import coroutines.CoroutineScopesKt;
import listitems.SocialClubMemberItem;

public final class BlockedMemberUnblockClickListener implements View.OnClickListener {
    // 0: blocked member row; any other value: member row of the members list
    public final int type;

    public final BaseExpandedBottomSheetFragment fragment;

    public final Object argument;

    public BlockedMemberUnblockClickListener(BaseExpandedBottomSheetFragment baseExpandedBottomSheetFragment, Object obj, int type) {
        this.type = type;
        this.fragment = baseExpandedBottomSheetFragment;
        this.argument = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EvneBexMembersBlockedListFragment evneBexMembersBlockedListFragment = (EvneBexMembersBlockedListFragment) this.fragment;
                EvneBexUser evneBexUser = (EvneBexUser) this.argument;
                EvneBexMembersBlockedListFragment.Factory factory = EvneBexMembersBlockedListFragment.Companion;
                // The helper captures both the fragment and the tapped user, so each listener
                // instance acts for one row's user only.
                CoroutineScopesKt.withState(evneBexMembersBlockedListFragment.getViewModel(), new EvneBexMembersBlockedListFragment$buildModels$1$1$1$1(evneBexMembersBlockedListFragment, evneBexUser));
                return;
            default:
                EvneBexMembersListFragment.EvneBexUserItemController.onItemActionClicked((EvneBexMembersListFragment) this.fragment, (SocialClubMemberItem) this.argument, view);
                return;
        }
    }
}
