/*
 * Shared stateless dialog button handler that dismisses the dialog without firing its cancel
 * listener, whichever button was pressed.
 */
package app.navigation.profilesetup;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
