/*
 * Cancels the dialog whose button was pressed, ignoring the button index. INSTANCE keeps no state,
 * so a single shared object covers every dialog.
 */
package app.backchannel.action;

import android.content.DialogInterface;

public final class CancelDialogListenerAlt implements DialogInterface.OnClickListener {
    public static final CancelDialogListenerAlt INSTANCE = new CancelDialogListenerAlt();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
