/*
 * Shared stateless dialog button handler that cancels the dialog, which also fires any cancel
 * listener, whichever button was pressed.
 */
package app.navigation.profilesetup;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
