/*
 * Dialog button listener that confirms a user action on the wall, whatever button index was
 * pressed.
 */
package com.lanvitia.dralerex.ui;

import android.content.DialogInterface;

import com.lanvitia.android.user.model.User;

import util.NullableLists;

public final class BottomMenuDialogClickListener implements DialogInterface.OnClickListener {
    public final EvneBexWallFragment fragment;
    public final User user;

    public BottomMenuDialogClickListener(EvneBexWallFragment evneBexWallFragment, User user) {
        this.fragment = evneBexWallFragment;
        this.user = user;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        EvneBexWallFragment this_handleBottomMenu = this.fragment;
        User user = this.user;
        // The id is read from the stored user at click time. A null user hands null to
        // listOfNotNull in place of an id.
        this_handleBottomMenu.getViewModel().process(new EvneBexWallViewModel.UserActionConfirmed(NullableLists.listOfNotNull(user != null ? user.getId() : null)));
    }
}
