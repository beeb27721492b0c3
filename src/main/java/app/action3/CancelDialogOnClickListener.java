/*
 * Cancels the dialog it is attached to when any of its buttons is clicked; with no fields, the
 * single INSTANCE is reusable across dialogs.
 */
package app.action3;

import android.content.DialogInterface;

public final class CancelDialogOnClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogOnClickListener INSTANCE = new CancelDialogOnClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
