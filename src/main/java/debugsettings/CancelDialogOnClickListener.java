/*
 * Behaves the same as CancelDialogListener: any button click cancels the dialog, and the shared
 * stateless INSTANCE can be reused.
 */
package debugsettings;

import android.content.DialogInterface;

public final class CancelDialogOnClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogOnClickListener INSTANCE = new CancelDialogOnClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.cancel();
    }
}
