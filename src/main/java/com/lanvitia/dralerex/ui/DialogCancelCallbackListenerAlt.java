/*
 * Cancel listener that runs an optional callback when a dialog is cancelled, without looking at
 * the dialog itself.
 */
package com.lanvitia.dralerex.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogCancelCallbackListenerAlt implements DialogInterface.OnCancelListener {

    public final Function0 callback;

    public DialogCancelCallbackListenerAlt(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Function0 function0 = this.callback;
        // A null callback is skipped, so cancellation then has no effect beyond the dialog
        // closing.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
