/*
 * Shared stateless dialog button listener: pressing any button cancels the dialog, so its cancel
 * listener runs as well as the dismissal.
 */
package com.lanvitia.dralerex.ui;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
