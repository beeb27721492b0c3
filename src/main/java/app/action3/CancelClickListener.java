/*
 * Shared stateless button listener that cancels its dialog on any press; cancel also notifies any
 * OnCancelListener.
 */
package app.action3;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
