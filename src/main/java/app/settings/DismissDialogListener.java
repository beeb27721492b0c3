/*
 * Dialog button handler that dismisses the clicked dialog and ignores which button was pressed.
 */
package app.settings;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * Stateless, so a single shared instance can be reused.
     */
    public static final DismissDialogListener instance = new DismissDialogListener();
    public DismissDialogListener() {

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
