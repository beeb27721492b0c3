/*
 * Dialog button handler that calls cancel on the clicked dialog, so a cancel listener set on that
 * dialog also fires; INSTANCE is shared and stateless.
 */
package app.nominations;

import android.content.DialogInterface;

public final class DismissNominationDialogListener implements DialogInterface.OnClickListener {
    public static final DismissNominationDialogListener INSTANCE = new DismissNominationDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
