/*
 * Dialog button listener that cancels its dialog whatever button was pressed; it holds no state,
 * so the one INSTANCE can be reused.
 */
package app.clubhouse.ui;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
