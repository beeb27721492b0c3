/*
 * Cancels the dialog on any button press; the index is not read. The stateless INSTANCE lets one
 * object be reused for all dialogs.
 */
package app.backchannel.action;

import android.content.DialogInterface;

public final class CancelDialogListenerB implements DialogInterface.OnClickListener {
    public static final CancelDialogListenerB INSTANCE = new CancelDialogListenerB();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
