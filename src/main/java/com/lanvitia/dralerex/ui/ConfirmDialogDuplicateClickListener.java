/*
 * View click listener that invokes an optional callback, then dismisses the AlertDialog passed to
 * its constructor.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogDuplicateClickListener implements View.OnClickListener {
    public final Function0<?> callback;
    public final AlertDialog alertDialog;

    public ConfirmDialogDuplicateClickListener(Function0<?> callback, AlertDialog alertDialog) {
        this.callback = callback;
        this.alertDialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0<?> callback = this.callback;
        AlertDialog alertDialog = this.alertDialog;
        // With no callback supplied, the click still closes the dialog.
        if (callback != null) {
            callback.invoke();
        }
        // Runs only after the callback returns; an exception from the callback skips the
        // dismissal.
        alertDialog.dismiss();
    }
}
