/*
 * Dialog button handler for the members list. It passes the list view model to withState together
 * with a helper bound to the fragment and one user item. Unlike the paired listener that also
 * holds a User, it dispatches no membership update.
 */
package com.lanvitia.dralerex.members;

import android.content.DialogInterface;

import app.feed.items2.EvneBexUserItem;

import coroutines.CoroutineScopesKt;

public final class RoleDemoteConfirmListener implements DialogInterface.OnClickListener {

    public final EvneBexMembersListFragment fragment;

    public final EvneBexUserItem userItem;

    public RoleDemoteConfirmListener(EvneBexMembersListFragment evneBexMembersListFragment, EvneBexUserItem evneBexUserItem) {
        this.fragment = evneBexMembersListFragment;
        this.userItem = evneBexUserItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which and dialogInterface arguments are ignored, so the dialog must attach this
        // listener only to the button that should trigger it.
        EvneBexMembersListFragment evneBexMembersListFragment = this.fragment;
        EvneBexUserItem evneBexUserItem = this.userItem;
        EvneBexMembersListFragment.Factory factory = EvneBexMembersListFragment.Companion;
        CoroutineScopesKt.withState(evneBexMembersListFragment.getViewModel(), new EvneBexMembersListFragment$onRoleClicked$2$2$1$2$1$1(evneBexMembersListFragment, evneBexUserItem));
    }
}
