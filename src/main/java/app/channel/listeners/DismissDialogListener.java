/*
 * Dialog button listener that cancels the dialog it is attached to, whatever button index is
 * passed.
 */
package app.channel.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Shared instances for type 0 and type 1, so callers need not allocate one per dialog.
     */
    public static final DismissDialogListener INSTANCE_A = new DismissDialogListener(0);
    public static final DismissDialogListener INSTANCE_B = new DismissDialogListener(1);

    public final int type;

    public DismissDialogListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface playUrl, int i) {
        // Any type other than 0 goes to the default branch, which also cancels the dialog.
        switch (this.type) {
            case 0: {
                playUrl.cancel();
                return;
            }
            default: {
                playUrl.cancel();
                return;
            }
        }
    }
}
