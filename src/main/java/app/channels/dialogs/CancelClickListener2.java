/*
 * Stateless dialog button handler that cancels the dialog it is attached to, whatever button index
 * is pressed.
 */
package app.channels.dialogs;

import android.content.DialogInterface;

public final class CancelClickListener2 implements DialogInterface.OnClickListener {
    /**
     * One shared instance serves every dialog, since the listener holds no state.
     */
    public static final CancelClickListener2 INSTANCE = new CancelClickListener2();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
