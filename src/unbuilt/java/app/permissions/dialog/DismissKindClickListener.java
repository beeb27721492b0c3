/*
 * Dialog button handler whose behavior is picked by an int kind. Kind 0 only dismisses, while any
 * other kind takes the default branch, which also dismisses. Two shared instances cover kinds 0
 * and 1.
 */
package app.permissions.dialog;

import android.content.DialogInterface;

import com.instabug.bug.view.reporting.x_2;

public final class DismissKindClickListener implements DialogInterface.OnClickListener {
    public static final DismissKindClickListener DISMISS_FIRST = new DismissKindClickListener(0);
    public static final DismissKindClickListener DISMISS_SECOND = new DismissKindClickListener(1);
    public final int kind;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any kind other than 0 falls to the default branch, not only 1.
        switch (kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                // Touches x_2's static state before dismissing
                int value = x_2.b2;
                dialogInterface.dismiss();
                return;
        }
    }

    /**
     * The kind is fixed at construction, and its range is never checked.
     */
    public DismissKindClickListener(int kind) {
        this.kind = kind;
    }
}
