/*
 * Dialog button listener that cancels whichever dialog it is clicked in, ignoring the button
 * index, so its one shared INSTANCE can serve any dialog.
 */
package app.channel.listeners;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
