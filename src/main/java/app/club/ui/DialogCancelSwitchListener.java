/*
 * Dialog button handler with two shared instances that differ only in mode. Every mode cancels the
 * dialog.
 */
package app.club.ui;

import android.content.DialogInterface;

public final class DialogCancelSwitchListener implements DialogInterface.OnClickListener {
    /**
     * Mode 0 instance; CANCEL_SECOND below uses mode 1, and both cancel the dialog when clicked.
     */
    public static final DialogCancelSwitchListener CANCEL_FIRST = new DialogCancelSwitchListener(0);
    public static final DialogCancelSwitchListener CANCEL_SECOND = new DialogCancelSwitchListener(1);
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only mode 0 has its own case; any other mode takes the default branch.
        switch (mode) {
            case 0:
                dialog.cancel();
                return;
            default:
                dialog.cancel();
                return;
        }
    }

    public DialogCancelSwitchListener(int mode) {
        this.mode = mode;
    }
}
