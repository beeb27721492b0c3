/*
 * Dispatches a remove-member action for the captured user when the dialog button wired to this
 * listener is pressed.
 */
package com.lanvitia.dralerex.ui;

import android.content.DialogInterface;

import com.lanvitia.android.user.model.User;

public final class MemberDialogClickListener implements DialogInterface.OnClickListener {
    public final EvneBexWallFragment fragment;
    public final User user;

    public MemberDialogClickListener(EvneBexWallFragment evneBexWallFragment, User user) {
        this.fragment = evneBexWallFragment;
        this.user = user;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EvneBexWallFragment evneBexWallFragment = this.fragment;
        User user = this.user;
        // The button index is not checked, so whichever button this is attached to triggers
        // removal.
        evneBexWallFragment.getViewModel().dispatch(new EvneBexWallViewModel.RemoveClubMember(user.getId()));
    }
}
