/*
 * Dialog button handler that cancels its dialog for any button index.
 */
package app.channel.listeners;

import android.content.DialogInterface;

public final class DialogCancelSingletonListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so the single static instance can be reused across dialogs.
     */
    public static final DialogCancelSingletonListener instance = new DialogCancelSingletonListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
