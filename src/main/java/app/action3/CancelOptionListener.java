/*
 * Dialog button listener with two shared instances that both cancel the dialog; the kind value
 * only picks which private handler runs, and both handlers do the same thing.
 */
package app.action3;

import android.content.DialogInterface;

public final class CancelOptionListener implements DialogInterface.OnClickListener {
    public static final CancelOptionListener FIRST = new CancelOptionListener(0);
    public static final CancelOptionListener SECOND = new CancelOptionListener(1);
    public final int kind;

    public CancelOptionListener(int kind) {
        this.kind = kind;
    }

    private final void onSecondClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

    private final void onFirstClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only 0 selects the first handler; any other value, such as 1 or 7, falls to the second.
        switch (this.kind) {
            case 0:
                onFirstClick(dialogInterface, which);
                return;
            default:
                onSecondClick(dialogInterface, which);
                return;
        }
    }
}
