package com.lanvitia.rooms.settings.ui;

import android.content.DialogInterface;

/* Dialog button listener that does nothing beyond the default dismissal. */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    /**
     * Left empty on purpose. Being stateless, the single INSTANCE can be shared by every dialog.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
