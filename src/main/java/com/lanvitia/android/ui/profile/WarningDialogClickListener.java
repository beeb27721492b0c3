/*
 * Keeps nine preset listeners for warning dialogs whose click behaviour depends only on the id
 * fixed at construction, not on which button was pressed. Ids 1 and 2 leave the dialog open, id 3
 * dismisses it, and every other id cancels it.
 */
package com.lanvitia.android.ui.profile;

import android.content.DialogInterface;

public final class WarningDialogClickListener implements DialogInterface.OnClickListener {
    public static final WarningDialogClickListener aliasWarning;
    public static final WarningDialogClickListener cancelAction;
    public static final WarningDialogClickListener cancelActionAlt;
    public static final WarningDialogClickListener cancelActionFallback;
    public static final WarningDialogClickListener cancelActionSecond;
    public static final WarningDialogClickListener cancelActionThird;
    public static final WarningDialogClickListener cancelDismiss;
    public static final WarningDialogClickListener confirmDialog;
    public static final WarningDialogClickListener dismissDialog;
    /**
     * Fixed per instance; the presets use ids 0 through 8, but the constructor accepts any int,
     * and an unmatched id falls to the default branch.
     */
    public final int buttonId;

    static {
        // Built once at class load and shared; the listeners hold no state beyond the id, so one
        // instance can serve many dialogs.
        cancelDismiss = new WarningDialogClickListener(0);
        confirmDialog = new WarningDialogClickListener(1);
        dismissDialog = new WarningDialogClickListener(2);
        aliasWarning = new WarningDialogClickListener(3);
        cancelAction = new WarningDialogClickListener(4);
        cancelActionAlt = new WarningDialogClickListener(5);
        cancelActionSecond = new WarningDialogClickListener(6);
        cancelActionThird = new WarningDialogClickListener(7);
        cancelActionFallback = new WarningDialogClickListener(8);
    }

    public WarningDialogClickListener(int i) {
        this.buttonId = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored. For example, confirmDialog (id 1) breaks out without
        // touching the dialog. cancelDismiss (id 0) calls cancel, which, unlike dismiss, also
        // notifies any cancel listener.
        switch (this.buttonId) {
            case 0:
                dialogInterface.cancel();
                return;
            case 1:
            case 2:
                // These buttons do nothing on click
                break;
            // Only this branch closes the dialog without signalling a cancel.
            case 3:
                dialogInterface.dismiss();
                break;
            case 4:
                dialogInterface.cancel();
                return;
            case 5:
                dialogInterface.cancel();
                return;
            case 6:
                dialogInterface.cancel();
                return;
            case 7:
                dialogInterface.cancel();
                return;
            // Handles id 8 and any id outside 0 through 8.
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
