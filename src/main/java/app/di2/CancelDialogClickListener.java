/*
 * Dialog click listener whose shared instances either ignore a click or cancel the dialog,
 * depending on the type code.
 */
package app.di2;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Built with code 2, so clicking it calls cancel, unlike the two no-op instances built with
     * codes 0 and 1.
     */
    public static final CancelDialogClickListener CANCEL;
    public static final CancelDialogClickListener NO_OP;
    public static final CancelDialogClickListener NO_OP_ALT;
    public final int type;

    static {
        NO_OP = new CancelDialogClickListener(0);
        NO_OP_ALT = new CancelDialogClickListener(1);
        CANCEL = new CancelDialogClickListener(2);
    }

    /**
     * Public, so any other code, for example 5, also yields a cancelling listener.
     */
    public CancelDialogClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.type;
        // Types 0 and 1 do nothing; any other type cancels the dialog.
        if (i != 0) {
            if (i != 1) {
                dialog.cancel();
            }
        }
    }
}
