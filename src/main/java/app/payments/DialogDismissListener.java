/*
 * Dialog button handler that dismisses the dialog. Two shared instances exist, and both branches
 * of onClick dismiss, so kind only tells the instances apart and the button index is ignored.
 */
package app.payments;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener DISMISS_NEGATIVE = new DialogDismissListener(1);
    public static final DialogDismissListener DISMISS_POSITIVE = new DialogDismissListener(0);
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public DialogDismissListener(int i) {
        this.kind = i;
    }
}
