/*
 * Shared stateless button listener that cancels its dialog on any press; cancel also notifies the
 * dialog's OnCancelListener.
 */
package app.action3;

import android.content.DialogInterface;

public final class CancelButtonListener implements DialogInterface.OnClickListener {
    public static final CancelButtonListener INSTANCE = new CancelButtonListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
