/*
 * Stateless dialog button handler that dismisses the dialog on any button; INSTANCE is one shared,
 * field-free object that any dialog can reuse.
 */
package com.lanvitia.android.ui.profile;

import android.content.DialogInterface;

public final class EditUsernameWarningClickListener implements DialogInterface.OnClickListener {
    public static final EditUsernameWarningClickListener INSTANCE = new EditUsernameWarningClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
