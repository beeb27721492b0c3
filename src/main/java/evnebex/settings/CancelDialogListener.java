/*
 * Dialog click handler that cancels the dialog whatever button was pressed; one stateless shared
 * instance serves every use.
 */
package evnebex.settings;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
