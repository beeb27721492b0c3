/*
 * Stateless dialog button handler that cancels its dialog whichever button was pressed, so one
 * shared INSTANCE serves every dialog.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
