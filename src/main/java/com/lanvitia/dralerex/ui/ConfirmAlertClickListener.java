/*
 * Click handler for a view inside an AlertDialog that runs an optional callback and then dismisses
 * that dialog.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class ConfirmAlertClickListener implements View.OnClickListener {

    /**
     * May be null, in which case a click only dismisses the dialog.
     */
    public final Function0 callback;
    /**
     * Must not be null, or onClick throws once the callback has run.
     */
    public final AlertDialog alertDialog;

    public ConfirmAlertClickListener(Function0 function0, AlertDialog alertDialog) {
        this.callback = function0;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.callback;
        AlertDialog alertDialog = this.alertDialog;
        if (function0 != null) {
            function0.invoke();
        }
        // Dismissal comes after the callback, so the callback still runs while the dialog is
        // showing; dismiss() does not trigger an OnCancelListener.
        alertDialog.dismiss();
    }
}
