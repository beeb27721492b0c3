/*
 * Stateless dialog listener that cancels the dialog it was clicked in, whatever button was
 * pressed, so its single INSTANCE can be reused across dialogs.
 */
package app.channel.listeners;

import android.content.DialogInterface;

public final class CancelDialogOnClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogOnClickListener INSTANCE = new CancelDialogOnClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
