/*
 * A single shared instance serves as a dialog button handler that cancels the dialog, ignoring
 * which button was pressed.
 */
package app.payments;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
