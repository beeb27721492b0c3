/*
 * Stateless dialog button handler whose click only dismisses the dialog it was pressed in; the
 * shared INSTANCE can be reused by any dialog.
 */
package com.lanvitia.android.ui.profile;

import android.content.DialogInterface;

public final class EditAliasWarningClickListener implements DialogInterface.OnClickListener {
    public static final EditAliasWarningClickListener INSTANCE = new EditAliasWarningClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
