/*
 * Shared dialog button handlers that close the dialog either by cancelling it or by dismissing it.
 */
package app.clubhouse.ui;

import android.content.DialogInterface;

import com.instabug.bug.view.reporting.x;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Kind 0 cancels, which under DialogInterface also notifies any cancel listener; kinds 1 and 2
     * both just dismiss.
     */
    public static final DialogButtonListener CANCEL = new DialogButtonListener(0);
    public static final DialogButtonListener DISMISS = new DialogButtonListener(1);
    public static final DialogButtonListener DEFAULT = new DialogButtonListener(2);

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.kind) {
            case 0:
                dialog.cancel();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                int value = x.c2;
                // Same outcome as DISMISS; the button index i is ignored in every kind.
                dialog.dismiss();
                return;
        }
    }

    public DialogButtonListener(int i) {
        this.kind = i;
    }
}
