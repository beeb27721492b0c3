/*
 * Dialog button handler that opens a form link from the list fragment, whichever button was
 * pressed.
 */
package com.lanvitia.dralerex.ui;

import android.content.DialogInterface;

import id.NavigationUtils;

public final class OpenFormDialogClickListener implements DialogInterface.OnClickListener {

    public final EvneBexListFragment fragment;
    public final String formUrl;

    public OpenFormDialogClickListener(EvneBexListFragment evneBexListFragment, String formUrl) {
        this.fragment = evneBexListFragment;
        this.formUrl = formUrl;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is ignored, and the dialog is neither dismissed nor cancelled by this method.
        NavigationUtils.openLink(this.fragment, this.formUrl);
    }
}
