/*
 * Click handler that opens club member search. It passes the club fragment's view model and a
 * member-search navigation block for that fragment to withState.
 */
package com.lanvitia.android.ui.clubs;

import android.view.View;

import viewstate.FlowExtensions;

public final class MemberSearchClickListener implements View.OnClickListener {
    public final ClubFragment fragment;

    public MemberSearchClickListener(ClubFragment clubFragment) {
        this.fragment = clubFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClubFragment clubFragment = this.fragment;
        FlowExtensions.withState(clubFragment.getViewModel(), new ClubFragment$navigateToMemberSearch$1(clubFragment));
    }
}
