/*
 * Handles a row click in two ways. For a blocked member it opens an options dialog for that user.
 * For any other row it forwards the click, with the member item and view, to the members list
 * controller. fragment and argument are cast on each click according to type, so a mismatch throws
 * ClassCastException.
 */
package com.lanvitia.dralerex.members;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import listitems.SocialClubMemberItem;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.pubsub.dralerex.client.EvneBexUser;

public final class BlockedMemberOptionsClickListener implements View.OnClickListener {
    // 0: blocked member row; any other value: member row of the members list
    public final int type;

    public final BaseExpandedBottomSheetFragment fragment;

    public final Object argument;

    public BlockedMemberOptionsClickListener(BaseExpandedBottomSheetFragment baseExpandedBottomSheetFragment, Object obj, int type) {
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
                EvneBexMembersBlockedListFragment$buildModels$1$1$2$1 evneBexMembersBlockedListFragment$buildModels$1$1$2$1 = new EvneBexMembersBlockedListFragment$buildModels$1$1$2$1(evneBexMembersBlockedListFragment, evneBexUser);
                // requireContext throws IllegalStateException if the fragment is detached when the
                // row is tapped. The builder is filled by the helper bound to this fragment and
                // user, and it is shown straight after.
                AlertDialog.Builder builder = new AlertDialog.Builder(evneBexMembersBlockedListFragment.requireContext());
                evneBexMembersBlockedListFragment$buildModels$1$1$2$1.invoke(builder);
                builder.show();
                return;
            default:
                EvneBexMembersListFragment.EvneBexUserItemController.onItemClicked((EvneBexMembersListFragment) this.fragment, (SocialClubMemberItem) this.argument, view);
                return;
        }
    }
}
