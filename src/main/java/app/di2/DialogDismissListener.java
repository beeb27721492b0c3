/*
 * Turns an integer action code into what a dialog button click does. The static block builds six
 * shared instances with codes 0 to 5, and onClick switches on the stored code each time a button
 * is pressed.
 */
package app.di2;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener CANCEL;
    public static final DialogDismissListener CANCEL_AND_RETURN;
    public static final DialogDismissListener CANCEL_DEFAULT;
    public static final DialogDismissListener CANCEL_ONLY;

    public static final DialogDismissListener DISMISS;
    public static final DialogDismissListener NOOP;
    /**
     * Set once by the constructor and read on every click; any int is accepted, including values
     * outside 0 to 5.
     */
    public final int action;

    static {
        DISMISS = new DialogDismissListener(0);

        NOOP = new DialogDismissListener(1);
        CANCEL = new DialogDismissListener(2);
        CANCEL_AND_RETURN = new DialogDismissListener(3);

        CANCEL_ONLY = new DialogDismissListener(4);
        CANCEL_DEFAULT = new DialogDismissListener(5);
    }

    public DialogDismissListener(int i) {
        this.action = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Code 0 dismisses and code 1 does nothing. Every other code cancels the dialog, whether
        // it is 2 to 5 or any other value.
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                return;
            case 3:
                dialogInterface.cancel();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
