/*
 * Click handler on the members list that runs an action, built from a view state, through
 * runWithFragment against the list fragment.
 */
package com.lanvitia.dralerex.members;

import android.view.View;

import com.lanvitia.android.extensions.FragmentExtensionsKt;

public final class MembersStateClickListener implements View.OnClickListener {

    public final EvneBexMembersListFragment fragment;

    public final EvneBexMembersListViewState state;

    public MembersStateClickListener(EvneBexMembersListFragment evneBexMembersListFragment, EvneBexMembersListViewState evneBexMembersListViewState) {
        this.fragment = evneBexMembersListFragment;
        this.state = evneBexMembersListViewState;
    }

    @Override
    public final void onClick(View view) {
        EvneBexMembersListFragment evneBexMembersListFragment = this.fragment;
        EvneBexMembersListViewState evneBexMembersListViewState = this.state;
        // This uses the state object given to the constructor and does not re-read it at click
        // time, so a later screen state is not seen here.
        FragmentExtensionsKt.runWithFragment(evneBexMembersListFragment, new EvneBexMembersListFragment$EvneBexUserItemController$addModels$1$1$1(evneBexMembersListViewState));
    }
}
