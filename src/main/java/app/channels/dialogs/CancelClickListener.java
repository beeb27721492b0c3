/*
 * Stateless dialog button handler that cancels the dialog it is attached to, whatever button index
 * is pressed.
 */
package app.channels.dialogs;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance serves every dialog, since the listener holds no state.
     */
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
