/*
 * A shared, stateless dialog button listener that cancels whichever dialog it is attached to and
 * ignores which button was pressed.
 */
package app.events.creation;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListener instance = new CancelDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
