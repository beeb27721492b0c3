/*
 * Dialog button handler that cancels its dialog, whatever button was pressed; it holds no state,
 * so one shared instance can serve any number of dialogs.
 */
package com.lanvitia.dralerex.ui;

import android.content.DialogInterface;

public final class CancelDialogClickListenerAlt implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListenerAlt INSTANCE = new CancelDialogClickListenerAlt();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // cancel() is used rather than dismiss(), so any OnCancelListener set on the dialog also
        // runs.
        dialogInterface.cancel();
    }
}
