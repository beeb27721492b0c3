/*
 * Shared, stateless click listener that dismisses its dialog on any button press.
 */
package app.core.callbacks;

import android.content.DialogInterface;

import com.instabug.bug.view.reporting.x_2;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int sheetState = x_2.b2;
        dialogInterface.dismiss();
    }
}
