/*
 * Shares five preset listeners that close a dialog when one of its buttons is pressed. The id
 * stored at construction picks how the dialog closes, and the button index that Android passes in
 * is ignored. Ids 0 and 1 dismiss the dialog, and every other id cancels it.
 */
package com.lanvitia.android.ui.profile;

import android.content.DialogInterface;

public final class EditWarningDialogClickListener implements DialogInterface.OnClickListener {
    public static final EditWarningDialogClickListener usernameWarningCancel;
    public static final EditWarningDialogClickListener usernameWarningCancelAlt;
    public static final EditWarningDialogClickListener usernameWarningConfirm;
    public static final EditWarningDialogClickListener usernameWarningDefault;
    public static final EditWarningDialogClickListener usernameWarningDismiss;
    /**
     * Set once in the constructor and read on every click; the presets use 0 through 4.
     */
    public final int buttonId;

    static {
        // The presets are built once when the class loads, so one instance can serve any number of
        // dialogs instead of a new listener per button.
        usernameWarningDismiss = new EditWarningDialogClickListener(0);
        usernameWarningConfirm = new EditWarningDialogClickListener(1);
        usernameWarningCancel = new EditWarningDialogClickListener(2);
        usernameWarningCancelAlt = new EditWarningDialogClickListener(3);
        usernameWarningDefault = new EditWarningDialogClickListener(4);
    }

    public EditWarningDialogClickListener(int i) {
        this.buttonId = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The switch uses the stored id, not i, so a listener behaves the same on a positive,
        // negative or neutral button. For example, usernameWarningConfirm (id 1) dismisses, while
        // usernameWarningCancel (id 2) cancels, which also notifies any cancel listener set on the
        // dialog.
        switch (this.buttonId) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.cancel();
                return;
            case 3:
                dialogInterface.cancel();
                return;
            // Covers id 4 and any other id passed to the public constructor.
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
