/*
 * Click listener shared by two controls of InviteEvneBexFragment. The which index, fixed at
 * construction, chooses the action, and both branches act through the fragment's view model.
 */
package com.lanvitia.dralerex.invite.ui;

import android.view.View;

import xm.CoroutineScopes;

public final class InviteEvneBexButtonClickListener implements View.OnClickListener {

    public final int which;
    public final InviteEvneBexFragment fragment;

    public InviteEvneBexButtonClickListener(InviteEvneBexFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Zero sends the ButtonClicked event. Every other value passes a contacts-loading callback
        // to withState along with the view model.
        switch (this.which) {
            case 0:
                InviteEvneBexFragment.Companion companion = InviteEvneBexFragment.Companion;
                this.fragment.getViewModel().handle(InviteEvneBexViewModel.ButtonClicked.INSTANCE);
                return;
            default:
                InviteEvneBexFragment.Companion companion2 = InviteEvneBexFragment.Companion;
                CoroutineScopes.withState(this.fragment.getViewModel(), new InviteEvneBexFragment$loadContactsIfNeeded$1(this.fragment));
                return;
        }
    }
}
