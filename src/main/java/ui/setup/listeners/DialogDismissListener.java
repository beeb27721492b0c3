/*
 * Shared, stateless dialog button listener that closes the dialog by dismissing it, ignoring which
 * button was pressed.
 */
package ui.setup.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
