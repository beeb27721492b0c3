/*
 * Dialog button handler that cancels whichever dialog was clicked, for any button.
 */
package app.settings;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener{

    /**
     * One shared instance is enough because the handler keeps no fields.
     */
    public static final CancelDialogListener instance = new CancelDialogListener();
    public CancelDialogListener() {

    }
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // cancel() also runs the dialog's cancel listener, unlike a plain dismiss().
        dialog.cancel();
    }
}
