/*
 * Dialog button handler for the members list. It runs a helper bound to the fragment and one user
 * item through withState on the list view model, then dispatches UpdateMembershipState for the
 * given User with true. It mirrors the demote dialog listener, which passes false and a different
 * helper.
 */
package com.lanvitia.dralerex.members;

import android.content.DialogInterface;

import app.feed.items2.EvneBexUserItem;

import com.lanvitia.android.user.model.User;
import coroutines.CoroutineScopesKt;

public final class RolePromoteDialogListener implements DialogInterface.OnClickListener {

    public final EvneBexMembersListFragment fragment;

    public final User user;

    public final EvneBexUserItem userItem;

    public RolePromoteDialogListener(EvneBexMembersListFragment evneBexMembersListFragment, User user, EvneBexUserItem evneBexUserItem) {
        this.fragment = evneBexMembersListFragment;
        this.user = user;
        this.userItem = evneBexUserItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The button index and dialog are ignored, so any button wired to this listener runs both
        // steps below.
        EvneBexMembersListFragment evneBexMembersListFragment = this.fragment;
        User user = this.user;
        EvneBexUserItem evneBexUserItem = this.userItem;
        EvneBexMembersListFragment.Factory factory = EvneBexMembersListFragment.Companion;
        CoroutineScopesKt.withState(evneBexMembersListFragment.getViewModel(), new EvneBexMembersListFragment$onRoleClicked$2$4$1$2$2$1(evneBexMembersListFragment, evneBexUserItem));
        // This is dispatched after the withState call, using the view model fetched again from the
        // fragment.
        evneBexMembersListFragment.getViewModel().dispatch(new EvneBexMembersListViewModel.UpdateMembershipState(user, true));
    }
}
