/*
 * Dialog button handler that cancels the dialog it fires on. It holds no state, so the one shared
 * INSTANCE can serve every dialog.
 */
package app.club.ui;

import android.content.DialogInterface;

public final class CancelDialogListenerO implements DialogInterface.OnClickListener {
    public static final CancelDialogListenerO INSTANCE = new CancelDialogListenerO();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
