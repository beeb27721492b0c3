/*
 * Listener for dialog buttons with two shared instances: NO_OP ignores the click, and CANCEL
 * cancels the dialog it belongs to.
 */
package app.action3;

import android.content.DialogInterface;

public final class NoOpOrCancelDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpOrCancelDialogListener NO_OP = new NoOpOrCancelDialogListener(0);
    public static final NoOpOrCancelDialogListener CANCEL = new NoOpOrCancelDialogListener(1);
    public final int mode;

    public NoOpOrCancelDialogListener(int i) {
        this.mode = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Since the constructor is public, any int is accepted; zero is the only value that skips
        // cancel(), and every nonzero mode behaves like CANCEL.
        switch (this.mode) {
            case 0:
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
