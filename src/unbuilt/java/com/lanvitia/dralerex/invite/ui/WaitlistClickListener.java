/*
 * Click handler that opens the waitlist fragment in a child transaction of the invite fragment. It
 * passes the group and its id from the view state captured when the listener was created.
 */
package com.lanvitia.dralerex.invite.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.social_club.FullEvneBex;
import com.lanvitia.android.extensions.FragmentExtensionsKt;

import id.InviteEvneBexViewState;

import nullcheck.ParameterChecks;

public final class WaitlistClickListener implements View.OnClickListener {
    public final InviteEvneBexFragment fragment;
    public final InviteEvneBexViewState state;

    public WaitlistClickListener(InviteEvneBexFragment inviteEvneBexFragment, InviteEvneBexViewState inviteEvneBexViewState) {
        this.fragment = inviteEvneBexFragment;
        this.state = inviteEvneBexViewState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InviteEvneBexFragment inviteEvneBexFragment = this.fragment;
        InviteEvneBexViewState inviteEvneBexViewState = this.state;
        ParameterChecks.checkNotNullParameter(inviteEvneBexFragment, "this$0");
        ParameterChecks.checkNotNullParameter(inviteEvneBexViewState, "$state");
        // evneBex is passed on without a null check; both values come from the captured state, not
        // the latest one, so a listener built from an older state sends the older group.
        FullEvneBex fullEvneBex = inviteEvneBexViewState.evneBex;
        long evneBexId = inviteEvneBexViewState.evneBexId;
        InviteEvneBexFragment.Companion companion = InviteEvneBexFragment.Companion;
        // The waitlist fragment's callback receives only these two values; the fragment itself is
        // used only as the host of the child transaction.
        FragmentExtensionsKt.runChildTransactionSafely(inviteEvneBexFragment, new InviteEvneBexFragment$showWaitlistEvneBexFragment$1(fullEvneBex, evneBexId));
    }
}
