/*
 * Click handler that opens a share sheet for a group's link. It takes the group name from the
 * captured view state and builds the link from the state's evneBexId. It then passes both values,
 * with the fragment, to a callback run through FlowExtensions.withState on the fragment's view
 * model.
 */
package com.lanvitia.dralerex.invite.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.social_club.FullEvneBex;
import com.lanvitia.android.data.models.local.social_club.EvneBexWithPubNub;

import id.InviteEvneBexViewState;

import text.ConcatHelper;

import flow.FlowExtensions;

import nullcheck.ParameterChecks;

public final class HouseLinkShareClickListener implements View.OnClickListener {
    public final InviteEvneBexFragment fragment;
    public final InviteEvneBexViewState state;

    public HouseLinkShareClickListener(InviteEvneBexFragment inviteEvneBexFragment, InviteEvneBexViewState inviteEvneBexViewState) {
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
        // evneBex, club and name may each be null; any null leaves str null, and the next step
        // turns it into an empty string, so the sheet never gets a null name.
        EvneBexWithPubNub evneBexWithPubNub = fullEvneBex != null ? fullEvneBex.club : null;
        if (evneBexWithPubNub != null) {
            str = evneBexWithPubNub.name;
        }
        if (str == null) {
            str = "";
        }
        // A fixed prefix joined with evneBexId, e.g. id 42 gives the prefix followed by 42; the id
        // comes from the state captured at construction.
        String link = ConcatHelper.concat("https://app.example/group/", inviteEvneBexViewState.evneBexId);
        InviteEvneBexFragment.Companion companion = InviteEvneBexFragment.Companion;
        // The name and link are fixed at click time and handed to the callback along with the
        // fragment.
        FlowExtensions.withState(inviteEvneBexFragment.getViewModel(), new InviteEvneBexFragment$showHouseLinkShareSheet$1(inviteEvneBexFragment, str, link));
    }
}
