/*
 * Dialog button handler that cancels the dialog whichever button was pressed.
 */
package app.channel.listeners;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Stateless, so this one shared instance can serve any dialog.
     */
    public static final DialogCancelListener instance = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
