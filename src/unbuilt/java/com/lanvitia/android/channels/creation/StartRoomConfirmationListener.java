/*
 * Click listener for a start-room confirmation dialog. It holds the fragment and the action to run
 * once the user confirms. On click it cancels the dialog, then asks PermissionUtil to run, on
 * behalf of the fragment, a wrapper built around that action.
 */
package com.lanvitia.android.channels.creation;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.lanvitia.permission.util.PermissionUtil;

import viewmodel.Action;

public final class StartRoomConfirmationListener implements DialogInterface.OnClickListener {
    public final Action $actionAfterConfirmation;
    public final Fragment $this_showStartRoomConfirmationIfNecessaryWithPermission;

    public StartRoomConfirmationListener(Fragment fragment, Action function0) {
        this.$this_showStartRoomConfirmationIfNecessaryWithPermission = fragment;
        this.$actionAfterConfirmation = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.$this_showStartRoomConfirmationIfNecessaryWithPermission;
        Action function0 = this.$actionAfterConfirmation;
        // Cancelling first closes the dialog and fires any cancel listener before the permission
        // request starts.
        dialogInterface.cancel();
        // The action is not called directly here. It is wrapped and handed to the permission
        // helper, which decides when to invoke the wrapper.
        PermissionUtil.instance.runWithPermission(fragment, new ShowStartRoomConfirmationIfNecessaryWithPermissionKt$showStartRoomConfirmationIfNecessaryWithPermission$1$2$1(function0));
    }
}
