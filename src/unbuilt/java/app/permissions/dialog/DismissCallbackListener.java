/*
 * Dialog dismiss listener that runs an optional callback when the dialog closes. When the callback
 * is null, dismissal triggers nothing here.
 */
package app.permissions.dialog;

import android.content.DialogInterface;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final q30.a_2 callback;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        q30.a_2 callback = this.callback;
        // A null callback is allowed and simply skipped.
        if (callback != null) {
            callback.invoke();
        }
    }

    public DismissCallbackListener(q30.a_2 callback) {
        this.callback = callback;
    }
}
