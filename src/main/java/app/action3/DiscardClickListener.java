/*
 * Shared stateless button listener that cancels its dialog on any press, notifying any
 * OnCancelListener.
 */
package app.action3;

import android.content.DialogInterface;

public final class DiscardClickListener implements DialogInterface.OnClickListener {
    public static final DiscardClickListener INSTANCE = new DiscardClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
