/*
 * Click handler that opens an action sheet on the invite fragment whose callback is built from the
 * fragment alone; no view state is captured, so every click shows the same sheet.
 */
package com.lanvitia.dralerex.invite.ui;

import android.view.View;

import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import nullcheck.ParameterChecks;

public final class ShareLinkResetClickListener implements View.OnClickListener {
    public final InviteEvneBexFragment fragment;

    public ShareLinkResetClickListener(InviteEvneBexFragment inviteEvneBexFragment) {
        this.fragment = inviteEvneBexFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InviteEvneBexFragment inviteEvneBexFragment = this.fragment;
        ParameterChecks.checkNotNullParameter(inviteEvneBexFragment, "this$0");
        InviteEvneBexFragment.Companion companion = InviteEvneBexFragment.Companion;
        // The callback gets only the fragment, so anything it needs beyond that must come from the
        // fragment itself.
        ActionSheetFragmentKt.showActionSheet(inviteEvneBexFragment, new InviteEvneBexFragment$showShareLinkResetActionSheet$1(inviteEvneBexFragment));
    }
}
