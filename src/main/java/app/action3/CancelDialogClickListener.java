/*
 * Dialog button listener that cancels the clicked dialog, whichever button was pressed; the
 * stateless INSTANCE can be shared by every dialog.
 */
package app.action3;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
