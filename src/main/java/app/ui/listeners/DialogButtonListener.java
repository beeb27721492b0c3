/*
 * Dialog click listener with three shared instances that differ only in the mode value they store;
 * each one dismisses the dialog when clicked.
 */
package app.ui.listeners;

import android.content.DialogInterface;

final public class DialogButtonListener implements DialogInterface.OnClickListener {
    public static final DialogButtonListener DISMISS_REPORT
            = new DialogButtonListener(0);
    public static final DialogButtonListener DISMISS_CHAT
            = new DialogButtonListener(1);
    public static final DialogButtonListener DISMISS_DEFAULT
            = new DialogButtonListener(2);

    public final int mode;

    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is not checked, so every button dismisses.
        dialogInterface.dismiss();
    }
}
