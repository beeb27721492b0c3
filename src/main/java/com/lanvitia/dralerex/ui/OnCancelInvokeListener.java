/*
 * Forwards a dialog cancel to a stored no-argument callback, ignoring which dialog was cancelled.
 */
package com.lanvitia.dralerex.ui;

import android.content.DialogInterface;

public final class OnCancelInvokeListener implements DialogInterface.OnCancelListener {

    public final kotlin.jvm.functions.Function0<?> callback;

    public OnCancelInvokeListener(kotlin.jvm.functions.Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        kotlin.jvm.functions.Function0<?> callback = this.callback;
        // With no callback stored, a cancel is ignored; any result from invoke is thrown away.
        if (callback != null) {
            callback.invoke();
        }
    }
}
