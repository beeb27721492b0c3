/*
 * Shared stateless button listener that cancels its dialog for any button; cancel also notifies
 * any OnCancelListener.
 */
package app.action3;

import android.content.DialogInterface;

public final class CancelDefaultListener implements DialogInterface.OnClickListener {
    public static final CancelDefaultListener INSTANCE = new CancelDefaultListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
