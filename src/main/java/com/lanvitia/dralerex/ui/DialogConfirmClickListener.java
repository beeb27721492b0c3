/*
 * Click handler for a view inside an AlertDialog that runs an optional callback and then dismisses
 * the dialog.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class DialogConfirmClickListener implements View.OnClickListener {

    public final int index;
    public final Function0 callback;
    public final AlertDialog alertDialog;

    public DialogConfirmClickListener(Function0 function0, AlertDialog alertDialog, int index) {
        this.index = index;
        this.callback = function0;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.callback;
        AlertDialog alertDialog = this.alertDialog;
        // A null callback is allowed; the click then only dismisses the dialog.
        if (function0 != null) {
            function0.invoke();
        }
        // Runs after the callback, so the callback sees the dialog still open; alertDialog must
        // not be null.
        alertDialog.dismiss();
    }
}
