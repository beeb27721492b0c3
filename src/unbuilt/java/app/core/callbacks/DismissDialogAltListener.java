/*
 * Shared, stateless click listener that dismisses whichever dialog it is attached to, whatever
 * button was pressed.
 */
package app.core.callbacks;

import android.content.DialogInterface;

import com.instabug.bug.view.reporting.x_2;

public final class DismissDialogAltListener implements DialogInterface.OnClickListener {
    public static final DismissDialogAltListener INSTANCE = new DismissDialogAltListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int sheetState = x_2.b2;
        dialogInterface.dismiss();
    }
}
