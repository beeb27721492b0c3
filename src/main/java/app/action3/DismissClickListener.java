/*
 * Shared stateless button listener that dismisses its dialog; unlike cancel, dismiss does not fire
 * the dialog's OnCancelListener.
 */
package app.action3;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
