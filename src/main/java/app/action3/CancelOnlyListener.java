/*
 * Shared stateless button listener that cancels its dialog on any press, notifying any
 * OnCancelListener.
 */
package app.action3;

import android.content.DialogInterface;

public final class CancelOnlyListener implements DialogInterface.OnClickListener {
    public static final CancelOnlyListener INSTANCE = new CancelOnlyListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
