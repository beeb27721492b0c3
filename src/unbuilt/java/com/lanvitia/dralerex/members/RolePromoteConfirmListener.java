/*
 * Dialog button handler for the members list. It passes the list view model to withState with a
 * helper bound to the fragment and one user item. It holds no User and dispatches no membership
 * update, unlike the paired dialog listener.
 */
package com.lanvitia.dralerex.members;

import android.content.DialogInterface;

import app.feed.items2.EvneBexUserItem;

import coroutines.CoroutineScopesKt;

public final class RolePromoteConfirmListener implements DialogInterface.OnClickListener {

    public final EvneBexMembersListFragment fragment;

    public final EvneBexUserItem userItem;

    public RolePromoteConfirmListener(EvneBexMembersListFragment evneBexMembersListFragment, EvneBexUserItem evneBexUserItem) {
        this.fragment = evneBexMembersListFragment;
        this.userItem = evneBexUserItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Which button was pressed is not checked, so the dialog must wire this listener only to
        // the intended button.
        EvneBexMembersListFragment evneBexMembersListFragment = this.fragment;
        EvneBexUserItem evneBexUserItem = this.userItem;
        EvneBexMembersListFragment.Factory factory = EvneBexMembersListFragment.Companion;
        CoroutineScopesKt.withState(evneBexMembersListFragment.getViewModel(), new EvneBexMembersListFragment$onRoleClicked$2$4$1$2$1$1(evneBexMembersListFragment, evneBexUserItem));
    }
}
