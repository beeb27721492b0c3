/*
 * Dialog button handler that dismisses whichever dialog was clicked, whatever button fired it.
 */
package app.settings;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener{

    /**
     * One shared instance is enough because the handler keeps no fields.
     */
    public static final CloseDialogListener instance = new CloseDialogListener();
    public CloseDialogListener() {

    }
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // dismiss() closes the dialog without running its cancel listener.
        dialog.dismiss();
    }
}
