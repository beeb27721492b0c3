/*
 * Dialog button handler that dismisses the dialog whichever button is pressed. It holds no state,
 * so the single DISMISS instance can be shared.
 */
package app.permissions.dialog;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener DISMISS = new DismissClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
