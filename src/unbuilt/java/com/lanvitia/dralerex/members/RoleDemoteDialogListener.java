/*
 * Dialog button handler for the members list. It runs a helper bound to the fragment and one user
 * item through withState on the list view model, then dispatches UpdateMembershipState for the
 * given User with false. It differs from the promote dialog listener only in its helper class and
 * that flag.
 */
package com.lanvitia.dralerex.members;

import android.content.DialogInterface;

import app.feed.items2.EvneBexUserItem;

import com.lanvitia.android.user.model.User;
import coroutines.CoroutineScopesKt;

public final class RoleDemoteDialogListener implements DialogInterface.OnClickListener {

    public final EvneBexMembersListFragment fragment;

    public final User user;

    public final EvneBexUserItem userItem;

    public RoleDemoteDialogListener(EvneBexMembersListFragment evneBexMembersListFragment, User user, EvneBexUserItem evneBexUserItem) {
        this.fragment = evneBexMembersListFragment;
        this.user = user;
        this.userItem = evneBexUserItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The button index and dialog are unused, so any button this listener is attached to
        // triggers both steps.
        EvneBexMembersListFragment evneBexMembersListFragment = this.fragment;
        User user = this.user;
        EvneBexUserItem evneBexUserItem = this.userItem;
        EvneBexMembersListFragment.Factory factory = EvneBexMembersListFragment.Companion;
        CoroutineScopesKt.withState(evneBexMembersListFragment.getViewModel(), new EvneBexMembersListFragment$onRoleClicked$2$2$1$2$2$1(evneBexMembersListFragment, evneBexUserItem));
        // This is dispatched after the withState call, on the view model fetched again from the
        // fragment.
        evneBexMembersListFragment.getViewModel().dispatch(new EvneBexMembersListViewModel.UpdateMembershipState(user, false));
    }
}
