/*
 * Dialog button handler that cancels the clicked dialog; one stateless shared INSTANCE serves
 * every dialog that uses it.
 */
package app.onboarding;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
