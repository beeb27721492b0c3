/*
 * Dialog button listener whose behaviour is fixed by a mode chosen at construction: NO_OP leaves
 * the dialog alone, and CANCEL cancels it.
 */
package app.action3;

import android.content.DialogInterface;

public final class NoOpOrCancelClickListener implements DialogInterface.OnClickListener {
    public static final NoOpOrCancelClickListener NO_OP = new NoOpOrCancelClickListener(0);
    public static final NoOpOrCancelClickListener CANCEL = new NoOpOrCancelClickListener(1);
    public final int mode;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only mode 0 does nothing; any other value, not just 1, cancels the dialog.
        switch (this.mode) {
            case 0:
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }

    public NoOpOrCancelClickListener(int i) {
        this.mode = i;
    }
}
