/*
 * Dialog button handler that cancels whichever dialog was clicked; the one shared INSTANCE holds
 * no state, so any dialog can reuse it.
 */
package app.nominations;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
