/*
 * A shared, stateless dialog button handler that cancels the dialog it belongs to, whichever
 * button index is clicked.
 */
package app.club.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
