/*
 * Shared, stateless dialog button handler that cancels the dialog whichever button was pressed, so
 * any cancel listener set on that dialog also runs.
 */
package chat.ui.listeners;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    /**
     * One instance serves every dialog because the class holds no state.
     */
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
