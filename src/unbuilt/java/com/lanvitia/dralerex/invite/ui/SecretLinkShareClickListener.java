/*
 * Click handler that opens a share sheet for the secret invite link. It pairs the group name from
 * the captured view state with the link text currently shown in the fragment's secretLink view,
 * and passes both to a callback run through FlowExtensions.withState on the view model.
 */
package com.lanvitia.dralerex.invite.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.social_club.FullEvneBex;
import com.lanvitia.android.data.models.local.social_club.EvneBexWithPubNub;

import id.InviteEvneBexViewState;

import flow.FlowExtensions;

import nullcheck.ParameterChecks;

public final class SecretLinkShareClickListener implements View.OnClickListener {
    public final InviteEvneBexFragment fragment;
    public final InviteEvneBexViewState state;

    public SecretLinkShareClickListener(InviteEvneBexFragment inviteEvneBexFragment, InviteEvneBexViewState inviteEvneBexViewState) {
        this.fragment = inviteEvneBexFragment;
        this.state = inviteEvneBexViewState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InviteEvneBexFragment inviteEvneBexFragment = this.fragment;
        InviteEvneBexViewState inviteEvneBexViewState = this.state;
        ParameterChecks.checkNotNullParameter(inviteEvneBexFragment, "this$0");
        ParameterChecks.checkNotNullParameter(inviteEvneBexViewState, "$state");
        FullEvneBex fullEvneBex = inviteEvneBexViewState.evneBex;
        String str = null;
        // Walks evneBex, then club, then name; a missing group, club or name gives an empty string
        // rather than null.
        EvneBexWithPubNub evneBexWithPubNub = fullEvneBex != null ? fullEvneBex.club : null;
        if (evneBexWithPubNub != null) {
            str = evneBexWithPubNub.name;
        }
        if (str == null) {
            str = "";
        }
        InviteEvneBexFragment.Companion companion = InviteEvneBexFragment.Companion;
        // Read from the displayed text view at click time, not from the view state, so the sheet
        // shares whatever link is on screen when tapped.
        String obj = inviteEvneBexFragment.getBinding().secretLink.linkText.getText().toString();
        FlowExtensions.withState(inviteEvneBexFragment.getViewModel(), new InviteEvneBexFragment$showSecretLinkShareSheet$1(inviteEvneBexFragment, str, obj));
    }
}
